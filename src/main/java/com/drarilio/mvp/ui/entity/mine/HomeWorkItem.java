/*
 * Holds one homework entry in nine fields that the constructor fills together and setters can
 * change afterwards; nothing beyond storing and returning values happens here.
 */
package com.drarilio.mvp.ui.entity.mine;

public class HomeWorkItem {

    private int homeworkId;
    /**
     * Plain int with no range check; whatever int the constructor or setter receives is kept.
     */
    private int isStudentRead;
    private String teacherImg;
    private String nickname;
    private String courseDate;
    private String startTime;
    private String endTime;
    /**
     * Also an int, like isStudentRead, so the two can be swapped in the constructor call without a
     * compile error.
     */
    private int isStudentFinish;
    private String created;

    public int getHomeworkId() {
        return homeworkId;
    }

    public void setHomeworkId(int homeworkId) {
        this.homeworkId = homeworkId;
    }

    /**
     * The only constructor, so there is no no-argument form; arguments bind by position, and the
     * five consecutive Strings from teacherImg to endTime can be swapped without a compile error.
     */
    public HomeWorkItem(int homeworkId, int isStudentRead, String teacherImg, String nickname, String courseDate, String startTime, String endTime, int isStudentFinish, String created) {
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
