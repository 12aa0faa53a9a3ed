/*
 * Pairs a course name with a list of grade strings, set together by the constructor; the getter
 * returns the same list object that was stored, so changes made through it are seen by every
 * holder of that list.
 */
package com.drarilio.bean;

import java.util.List;

public class TeachingCoursesBean {

    private String courseName;
    private List<String> gradeInfoBeanList;

    public TeachingCoursesBean(String courseName, List<String> gradeInfoBeanList) {
        this.courseName = courseName;
        this.gradeInfoBeanList = gradeInfoBeanList;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public List<String> getGradeInfoBeanList() {
        return gradeInfoBeanList;
    }

    public void setGradeInfoBeanList(List<String> gradeInfoBeanList) {
        this.gradeInfoBeanList = gradeInfoBeanList;
    }
}
