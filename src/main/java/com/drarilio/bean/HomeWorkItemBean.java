/*
 * Holds one homework list entry: an int id, read and finish markers, a teacher image string, a
 * nickname and date and time strings, filled in one step by its single constructor and adjusted
 * afterwards through setters.
 */
package com.drarilio.bean;

import java.io.Serializable;

/**
 * Serializable, with no no-argument constructor, so every new instance must pass all nine values
 * to the constructor below.
 */
public class HomeWorkItemBean implements Serializable {
    private int homeworkId;
    /**
     * isStudentRead and isStudentFinish are ints rather than booleans, and any int is accepted;
     * which values mean yes or no is left to the code that sets and reads them.
     */
    private int isStudentRead;
    private String teacherImg;
    private String nickname;
    /**
     * courseDate, startTime, endTime and created are plain strings with no parsing or format
     * check.
     */
    private String courseDate;
    private String startTime;
    private String endTime;
    private int isStudentFinish;
    private String created;

    public int getHomeworkId() {
        return homeworkId;
    }

    public void setHomeworkId(int homeworkId) {
        this.homeworkId = homeworkId;
    }

    /**
     * Argument order matters because neighbours share types: swapping startTime and endTime, or
     * isStudentRead and isStudentFinish, still compiles and silently stores the wrong values.
     */
    public HomeWorkItemBean(int homeworkId, int isStudentRead, String teacherImg, String nickname, String courseDate, String startTime, String endTime, int isStudentFinish, String created) {
        this.homeworkId = homeworkId;
        this.isStudentRead = isStudentRead;
        this.teacherImg = teacherImg;
        this.nickname = nickname;
        this.courseDate = courseDate;
        this.startTime = startTime;
        this.endTime = endTime;
        this.isStudentFinish = isStudentFinish;
        this.created = created;
    }

    public int getIsStudentRead() {
        return isStudentRead;
    }

    public void setIsStudentRead(int isStudentRead) {
        this.isStudentRead = isStudentRead;
    }

    public String getTeacherImg() {
        return teacherImg;
    }

    public void setTeacherImg(String teacherImg) {
        this.teacherImg = teacherImg;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getCourseDate() {
        return courseDate;
    }

    public void setCourseDate(String courseDate) {
        this.courseDate = courseDate;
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

    public int getIsStudentFinish() {
        return isStudentFinish;
    }

    public void setIsStudentFinish(int isStudentFinish) {
        this.isStudentFinish = isStudentFinish;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }
}
