/*
 * Holds one performance entry as eight values set together by the constructor, with a getter and a
 * setter for each; nothing is computed.
 */
package com.drarilio.mvp.ui.entity.mine;

public class Performance {

    private String startTime;
    private String endTime;
    private String courseData;
    private String nickName;
    /**
     * An int stored exactly as given, with no range check.
     */
    private int isStudentRead;
    private int performanceId;
    private String createdTime;
    private String teacherImg;

    public String getTeacherImg() {
        return teacherImg;
    }

    public void setTeacherImg(String teacherImg) {
        this.teacherImg = teacherImg;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    /**
     * The only constructor, taking eight values by position; teacherImg comes last even though its
     * getter and setter appear first, and the adjacent Strings startTime, endTime, courseData and
     * nickName can be swapped without a compile error.
     */
    public Performance(String startTime, String endTime, String courseData, String nickName, int isStudentRead, int performanceId, String createdTime,String teacherImg) {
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

    /**
     * Overwrites the constructor's value with no check for duplicates or range.
     */
    public void setPerformanceId(int performanceId) {
        this.performanceId = performanceId;
    }
}
