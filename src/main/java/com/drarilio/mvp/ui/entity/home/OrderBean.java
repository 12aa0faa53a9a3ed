/*
 * Holds the values of one order: grade and course names and ids, create and teach types, teacher
 * and param ids, course and time totals, an amount, and three String ids. One constructor fills
 * all fields but one, and setters replace fields individually. money has two setters, and the
 * argument's static type decides which one runs.
 */
package com.drarilio.mvp.ui.entity.home;

public class OrderBean{

    private String gradeName;
    private String courseName;
    private int courseId;
    private int createType;
    private int gradeId;
    private int paramId;
    private int teachType;
    private int teacherId;
    /**
     * totalCourse is the only field the constructor leaves out, so it stays 0 until setTotalCourse
     * is called.
     */
    private int totalCourse;
    /**
     * An int here, while DiscountPost keeps totalTime as a String.
     */
    private int totalTime;
    /**
     * Stored as a double, so both setMoney overloads end up writing the same field.
     */
    private double money;
    private String fullGiftId;
    private String studentTicketId;
    private String assistantId;

    public String getGradeName() {
        return gradeName;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public int getCreateType() {
        return createType;
    }

    public void setCreateType(int createType) {
        this.createType = createType;
    }

    public int getGradeId() {
        return gradeId;
    }

    public void setGradeId(int gradeId) {
        this.gradeId = gradeId;
    }

    public int getParamId() {
        return paramId;
    }

    public void setParamId(int paramId) {
        this.paramId = paramId;
    }

    public int getTeachType() {
        return teachType;
    }

    public void setTeachType(int teachType) {
        this.teachType = teachType;
    }

    public int getTeacherId() {
        return teacherId;
    }

    public void setTeacherId(int teacherId) {
        this.teacherId = teacherId;
    }

    public int getTotalCourse() {
        return totalCourse;
    }

    public void setTotalCourse(int totalCourse) {
        this.totalCourse = totalCourse;
    }

    public int getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(int totalTime) {
        this.totalTime = totalTime;
    }

    public double getMoney() {
        return money;
    }

    /**
     * An int argument selects this overload and is widened, so setMoney(100) stores 100.0. A
     * double such as 99.5 goes to the other overload unchanged.
     */
    public void setMoney(int i) {
        this.money = i;
    }

    public String getFullGiftId() {
        return fullGiftId;
    }

    public void setFullGiftId(String fullGiftId) {
        this.fullGiftId = fullGiftId;
    }

    public String getStudentTicketId() {
        return studentTicketId;
    }

    public void setStudentTicketId(String studentTicketId) {
        this.studentTicketId = studentTicketId;
    }

    /**
     * A caller holding an int never reaches this method, because overload resolution prefers the
     * exact int version.
     */
    public void setMoney(double money) {
        this.money = money;
    }

    public String getAssistantId() {
        return assistantId;
    }

    public void setAssistantId(String assistantId) {
        this.assistantId = assistantId;
    }

    /**
     * Parameters map onto fields in declaration order, skipping totalCourse.
     */
    public OrderBean(String gradeName, String courseName, int courseId, int createType, int gradeId, int paramId,
                     int teachType, int teacherId, int totalTime, double money, String fullGiftId, String studentTicketId, String assistantId) {
        this.gradeName = gradeName;
        this.courseName = courseName;
        this.courseId = courseId;
        this.createType = createType;
        this.gradeId = gradeId;
        this.paramId = paramId;
        this.teachType = teachType;
        this.teacherId = teacherId;
        this.totalTime = totalTime;
        this.money = money;
        this.fullGiftId = fullGiftId;
        this.studentTicketId = studentTicketId;
        this.assistantId = assistantId;
    }
}
