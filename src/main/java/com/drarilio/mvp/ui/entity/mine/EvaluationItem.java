/*
 * Holds one lesson row of the evaluation lists, set once through a twelve-argument constructor and
 * read through getters; no setter exists, so changing flag after an evaluation is posted means
 * building a new item.
 */
package com.drarilio.mvp.ui.entity.mine;

/**
 * One lesson in the evaluation lists; flag is true once it has been evaluated.
 */
public class EvaluationItem {
    private String headImage;
    private String teacherName;
    private String courseDate;
    private String startTime;
    private String endTime;
    /**
     * studentId and teacherId are Strings here but ints in PostEvaluation, so building a post from
     * an item needs both converted, and a non-numeric id cannot be.
     */
    private String studentId;
    private int scheduleId;
    private String week;
    private boolean flag;
    private String studentName;
    private String teacherId;
    private String orderId;

    /**
     * Nine of the twelve parameters are Strings, so two of them passed in swapped order still
     * compile; match each argument to this field order.
     */
    public EvaluationItem(String headImage, String teacherName, String courseDate, String startTime, String endTime, String studentId, int scheduleId, String week, boolean flag, String studentName, String teacherId, String orderId) {
        this.headImage = headImage;
        this.teacherName = teacherName;
        this.courseDate = courseDate;
        this.startTime = startTime;
        this.endTime = endTime;
        this.studentId = studentId;
        this.scheduleId = scheduleId;
        this.week = week;
        this.flag = flag;
        this.studentName = studentName;
        this.teacherId = teacherId;
        this.orderId = orderId;
    }

    public String getHeadImage() {
        return headImage;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public String getCourseDate() {
        return courseDate;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getStudentId() {
        return studentId;
    }

    public int getScheduleId() {
        return scheduleId;
    }

    public String getWeek() {
        return week;
    }

    public boolean isFlag() {
        return flag;
    }

    public String getStudentName() {
        return studentName;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public String getOrderId() {
        return orderId;
    }
}
