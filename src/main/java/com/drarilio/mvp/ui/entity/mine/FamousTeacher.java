/*
 * Holds one teacher's listing data in eleven fields that the constructor fills at once and
 * per-field setters can change later; no method derives or checks any value.
 */
package com.drarilio.mvp.ui.entity.mine;

import java.util.List;

public class FamousTeacher {
    private String teacherId;
    private String nickname;
    private String headImage;
    private double totalTeachTime;
    /**
     * Whole-number int, so a fractional price cannot be stored here, unlike totalTeachTime and
     * star, which are double.
     */
    private int minCourseUnitPrice;
    private int isRecommend;
    private double star;
    private String courseId;
    private int teachingAge;
    private String teachType;
    private List<String> selfTagList;

    /**
     * Declaring this constructor removes Java's implicit no-argument one, so every creation must
     * pass all eleven values in this order; arguments of the same type, such as the several
     * Strings, can be swapped without any compile error.
     */
    public FamousTeacher(String teacherId, String nickname, String headImage, double totalTeachTime, int minCourseUnitPrice, int isRecommend, double star, String courseId, int teachingAge, String teachType, List<String> selfTagList) {
        this.teacherId = teacherId;
        this.nickname = nickname;
        this.headImage = headImage;
        this.totalTeachTime = totalTeachTime;
        this.minCourseUnitPrice = minCourseUnitPrice;
        this.isRecommend = isRecommend;
        this.star = star;
        this.courseId = courseId;
        this.teachingAge = teachingAge;
        this.teachType = teachType;
        // The list is stored by reference, not copied, so later changes to the caller's list show
        // through getSelfTagList.
        this.selfTagList = selfTagList;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public double getTotalTeachTime() {
        return totalTeachTime;
    }

    public void setTotalTeachTime(double totalTeachTime) {
        this.totalTeachTime = totalTeachTime;
    }

    public int getMinCourseUnitPrice() {
        return minCourseUnitPrice;
    }

    public void setMinCourseUnitPrice(int minCourseUnitPrice) {
        this.minCourseUnitPrice = minCourseUnitPrice;
    }

    public int getIsRecommend() {
        return isRecommend;
    }

    public void setIsRecommend(int isRecommend) {
        this.isRecommend = isRecommend;
    }

    public double getStar() {
        return star;
    }

    public void setStar(double star) {
        this.star = star;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public int getTeachingAge() {
        return teachingAge;
    }

    public void setTeachingAge(int teachingAge) {
        this.teachingAge = teachingAge;
    }

    public String getTeachType() {
        return teachType;
    }

    public void setTeachType(String teachType) {
        this.teachType = teachType;
    }

    /**
     * Returns that same list, which is null if null was passed to the constructor or setter.
     */
    public List<String> getSelfTagList() {
        return selfTagList;
    }

    public void setSelfTagList(List<String> selfTagList) {
        this.selfTagList = selfTagList;
    }
}
