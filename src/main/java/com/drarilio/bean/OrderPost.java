/*
 * Holds the values of one course order as a mutable bean: twelve of its thirteen fields are filled
 * through the single constructor, and every field has a getter and a setter so callers can read or
 * change it afterwards. Ids and amounts are ints, while the grade and course names and the gift
 * and ticket ids are Strings that may be null.
 */
package com.drarilio.bean;

/**下单
 * @Description:实体类
 */
public class OrderPost {

    /**
     * Name fields travel next to their ids (gradeId, courseId), so the order carries both; nothing
     * here keeps them in step, and changing one with a setter leaves the other as it was.
     */
    private String gradeName;
    private String courseName;
    private int courseId;
    private int createType;
    private int gradeId;
    private int paramId;
    private int teachType;
    private int teacherId;
    /**
     * Not among the constructor's parameters, so it stays at the int default 0 until
     * setTotalCourse is called.
     */
    private int totalCourse;
    private int totalTime;
    /**
     * Plain int with no range check; zero or negative values are stored as given.
     */
    private int money;
    /**
     * Both ids are Strings rather than ints, so an absent gift or ticket can be passed as null and
     * is kept unchanged.
     */
    private String fullGiftId;
    private String studentTicketId;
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

    public int getMoney() {
        return money;
    }

    public void setMoney(int money) {
        this.money = money;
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
     * Parameters follow field order but skip totalCourse: totalTime comes straight after
     * teacherId, so a caller copying the field order would shift every later int by one place.
     */
    public OrderPost(String gradeName, String courseName, int courseId, int createType, int gradeId, int paramId, int teachType, int teacherId, int totalTime, int money, String fullGiftId, String studentTicketId) {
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
    }
}
