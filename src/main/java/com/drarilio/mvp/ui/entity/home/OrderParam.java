/*
 * Carries order parameters between Android components as a Parcelable. writeToParcel writes the
 * eight fields in a fixed order, and the Parcel constructor reads them back in that same order.
 * The platform uses CREATOR to rebuild instances from a parcel. Adding, removing or reordering a
 * field means changing both methods together, or values land in the wrong fields.
 */
package com.drarilio.mvp.ui.entity.home;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderParam implements Parcelable {
    /**
     * A String here, while OrderBean and DiscountPost hold teacherId as an int.
     */
    private String teacherId;
    private int courseId;
    private String courseName;
    private int gradeId;
    private String gradeName;
    private int paramId;
    private int teacherPrice;
    private int onlinePrice;

    public int getOnlinePrice() {
        return onlinePrice;
    }

    public void setOnlinePrice(int onlinePrice) {
        this.onlinePrice = onlinePrice;
    }

    public OrderParam(String teacherId, int courseId, String courseName, int gradeId, String gradeName, int paramId, int teacherPrice,int onlinePrice) {
        this.teacherId = teacherId;
        this.courseId = courseId;
        this.courseName = courseName;
        this.gradeId = gradeId;
        this.gradeName = gradeName;
        this.paramId = paramId;
        this.teacherPrice = teacherPrice;
        this.onlinePrice = onlinePrice;
    }

    /**
     * The read order must match writeToParcel exactly: String, int, String, int, String, then
     * three ints.
     */
    protected OrderParam(Parcel in) {
        teacherId = in.readString();
        courseId = in.readInt();
        courseName = in.readString();
        gradeId = in.readInt();
        gradeName = in.readString();
        paramId = in.readInt();
        teacherPrice = in.readInt();
        onlinePrice = in.readInt();
    }


    /**
     * The platform looks up this static field by the name CREATOR. createFromParcel rebuilds one
     * instance and newArray allocates typed arrays.
     */
    public static final Creator<OrderParam> CREATOR = new Creator<OrderParam>() {
        @Override
        public OrderParam createFromParcel(Parcel in) {
            return new OrderParam(in);
        }

        @Override
        public OrderParam[] newArray(int size) {
            return new OrderParam[size];
        }
    };

    public int getTeacherPrice() {
        return teacherPrice;
    }

    public void setTeacherPrice(int teacherPrice) {
        this.teacherPrice = teacherPrice;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public int getGradeId() {
        return gradeId;
    }

    public void setGradeId(int gradeId) {
        this.gradeId = gradeId;
    }

    public String getGradeName() {
        return gradeName;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    public int getParamId() {
        return paramId;
    }

    public void setParamId(int paramId) {
        this.paramId = paramId;
    }



    @Override
    public int describeContents() {
        // Returns 0 because only Strings and ints are written, with no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel.writeString accepts null, and readString then returns null, so null names and ids
        // survive the round trip.
        dest.writeString(teacherId);
        dest.writeInt(courseId);
        dest.writeString(courseName);
        dest.writeInt(gradeId);
        dest.writeString(gradeName);
        dest.writeInt(paramId);
        // The two prices are written last, matching the last two reads in the Parcel constructor.
        dest.writeInt(teacherPrice);
        dest.writeInt(onlinePrice);
    }
}
