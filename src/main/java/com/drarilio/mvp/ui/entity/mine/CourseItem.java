/*
 * Holds one course cell set by a single constructor call; with no setters, its values do not
 * change after construction except through reflection.
 */
package com.drarilio.mvp.ui.entity.mine;

/**
 * One course (subject) cell of the course grids.
 */
public class CourseItem {
    private int courseId;
    private String courseName;
    private String courseIcon;
    private int sortOrder;
    private int type;

    /**
     * Parameters follow CourseBean.DataBean's field order, so new CourseItem(d.getCourseId(),
     * d.getCourseName(), d.getCourseIcon(), d.getSortOrder(), d.getType()) copies one entry.
     */
    public CourseItem(int courseId, String courseName, String courseIcon, int sortOrder, int type) {
        this.courseId = courseId;
        this.courseName = courseName;
        this.courseIcon = courseIcon;
        this.sortOrder = sortOrder;
        this.type = type;
    }

    public int getCourseId() {
        return courseId;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getCourseIcon() {
        return courseIcon;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public int getType() {
        return type;
    }
}
