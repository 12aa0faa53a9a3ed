/*
 * Value holder for a String totalTime and four int fields, all set together by the constructor and
 * readable or replaceable one by one through getters and setters.
 */
package com.drarilio.mvp.ui.entity.home;

public class DiscountPost{

    private String totalTime;
    private int teachType;
    private int studentId;
    private int paramId;
    private int teacherId;

    public String getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(String totalTime) {
        this.totalTime = totalTime;
    }

    public int getTeachType() {
        return teachType;
    }

    public void setTeachType(int teachType) {
        this.teachType = teachType;
    }

    public int getStudentId() {
        return studentId;
    }

    public void setStudentId(int studentId) {
        this.studentId = studentId;
    }

    public int getParamId() {
        return paramId;
    }

    public void setParamId(int paramId) {
        this.paramId = paramId;
    }

    public int getTeacherId() {
        return teacherId;
    }

    public void setTeacherId(int teacherId) {
        this.teacherId = teacherId;
    }

    /**
     * Arguments are copied straight into the fields with no checks. totalTime stays a String here,
     * unlike the int totalTime that OrderBean holds.
     */
    public DiscountPost(String totalTime, int teachType, int studentId, int paramId, int teacherId) {
        this.totalTime = totalTime;
        this.teachType = teachType;
        this.studentId = studentId;
        this.paramId = paramId;
        this.teacherId = teacherId;
    }
}
