/*
 * Wraps an envelope listing courses; each DataBean carries the same five values as CourseItem, in
 * its constructor's order, so an item can be built from the getters one for one.
 */
package com.drarilio.mvp.ui.entity.mine;

import java.util.List;

/**
 * The course (subject) list.
 */
public class CourseBean {
    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int courseId;
        private String courseName;
        private String courseIcon;
        /**
         * Nothing here sorts the list by sortOrder; entries stay in the order they were filled.
         */
        private int sortOrder;
        private int type;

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
}
