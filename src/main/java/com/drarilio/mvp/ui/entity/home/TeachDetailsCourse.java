/*
 * Pairs a course name with a list of grade strings. The constructor and setter store the given
 * list reference and the getter returns it as is, so any holder of that list sees the same
 * changes.
 */
package com.drarilio.mvp.ui.entity.home;

import java.util.List;

public class TeachDetailsCourse {
    private String courseName;
    private List<String> gradeInfoBeanList;


    public TeachDetailsCourse(String courseName, List<String> gradeInfoBeanList) {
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
