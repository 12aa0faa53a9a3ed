/*
 * Carries a teacher id, course and grade ids and names, a param id and two int prices, and can be
 * passed between Android components as a Parcelable. writeToParcel and the Parcel constructor move
 * the eight fields in one fixed order, and CREATOR lets the platform rebuild instances from that
 * stream.
 */
package com.drarilio.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderParamBean implements Parcelable {
    private String teacherId;
    private int courseId;
    private String courseName;
    private int gradeId;
    private String gradeName;
    private int paramId;
    /**
     * Both prices are ints, so fractional amounts cannot be held here.
     */
    private int teacherPrice;
    private int onlinePrice;

    public int getOnlinePrice() {
        return onlinePrice;
    }

    public void setOnlinePrice(int onlinePrice) {
        this.onlinePrice = onlinePrice;
    }

    public OrderParamBean(String teacherId, int courseId, String courseName, int gradeId, String gradeName, int paramId, int teacherPrice, int onlinePrice) {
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
     * Reads the fields in exactly the order writeToParcel writes them: string, int, string, int,
     * string, then three ints. Parcel values carry no names, so reordering either method alone
     * shifts every later value; courseId would then be read from where courseName was written.
     */
    protected OrderParamBean(Parcel in) {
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
     * Android looks up this public static final field named CREATOR to unparcel the class, so
     * renaming it or dropping static breaks reading.
     */
    public static final Creator<OrderParamBean> CREATOR = new Creator<OrderParamBean>() {
        @Override
        public OrderParamBean createFromParcel(Parcel in) {
            return new OrderParamBean(in);
        }

        @Override
        public OrderParamBean[] newArray(int size) {
            // Returns an array holding size nulls, which the caller fills.
            return new OrderParamBean[size];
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
        // 0 declares that the parcelled contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(teacherId);
        dest.writeInt(courseId);
        dest.writeString(courseName);
        dest.writeInt(gradeId);
        dest.writeString(gradeName);
        dest.writeInt(paramId);
        dest.writeInt(teacherPrice);
        dest.writeInt(onlinePrice);
    }
}
