/*
 * Stores one performance record for display: the time span, course text, nickname, teacher image,
 * creation time, a read flag and an id, all set together by the constructor and exposed through
 * getters and setters. Times are kept as Strings, so no parsing or ordering of them happens here.
 */
package com.drarilio.bean;

public class Performance {

    private String startTime;
    private String endTime;
    private String courseData;
    private String nickName;
    /**
     * Kept as an int rather than a boolean, so any value the caller supplies is stored; the class
     * gives no meaning to particular numbers.
     */
    private int isStudentRead;
    private int performanceId;

    public String getTeacherImg() {
        return teacherImg;
    }

    public void setTeacherImg(String teacherImg) {
        this.teacherImg = teacherImg;
    }

    private String createdTime;
    /**
     * Declared after getTeacherImg and setTeacherImg use it; field scope covers the whole class
     * body, so this order compiles and behaves the same as declaring it first.
     */
    private String teacherImg;

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public Performance(String startTime, String endTime, String courseData, String nickName, int isStudentRead, int performanceId, String createdTime, String teacherImg) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.courseData = courseData;
        this.nickName = nickName;
        this.isStudentRead = isStudentRead;
        this.performanceId = performanceId;
        this.createdTime = createdTime;
        this.teacherImg = teacherImg;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getCourseData() {
        return courseData;
    }

    public void setCourseData(String courseData) {
        this.courseData = courseData;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getIsStudentRead() {
        return isStudentRead;
    }

    public void setIsStudentRead(int isStudentRead) {
        this.isStudentRead = isStudentRead;
    }

    public int getPerformanceId() {
        return performanceId;
    }

    public void setPerformanceId(int performanceId) {
        this.performanceId = performanceId;
    }


}
