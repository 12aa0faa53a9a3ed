/*
 * Models a search reply whose DataBean holds two independent pages, one of teachers and one of
 * columns, each with its own total and rows. Neither row type adds fields; each reuses an existing
 * row shape by inheritance.
 */
package com.drarilio.mvp.ui.entity.online;

import com.drarilio.mvp.ui.entity.mine.TeacherBean;

import java.util.List;

/**
 * Online search results: a page of teachers and a page of courses.
 */
public class OnlineSearchBean {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private TeacherPageRowsListBean teacherPageRowsList;
        private ColumnPageRowsListBean columnPageRowsList;

        public TeacherPageRowsListBean getTeacherPageRowsList() {
            return teacherPageRowsList;
        }

        public ColumnPageRowsListBean getColumnPageRowsList() {
            return columnPageRowsList;
        }

        public static class TeacherPageRowsListBean {
            private int total;
            private List<RowsBean> rows;

            public int getTotal() {
                return total;
            }

            public List<RowsBean> getRows() {
                return rows;
            }

            /**
             * Inherits all fields from TeacherBean.DataBean.RowsBean, so a change to that class
             * changes what a teacher search row holds.
             */
            public static class RowsBean extends TeacherBean.DataBean.RowsBean {
            }
        }

        public static class ColumnPageRowsListBean {
            private int total;
            private List<RowsBeanX> rows;

            public int getTotal() {
                return total;
            }

            public List<RowsBeanX> getRows() {
                return rows;
            }

            /**
             * Through CommonCourseBean.DataBean.RowsBean this is a CommonOnlineCourse, so column
             * results can be passed anywhere a course card is expected.
             */
            public static class RowsBeanX extends CommonCourseBean.DataBean.RowsBean {
            }
        }
    }
}
