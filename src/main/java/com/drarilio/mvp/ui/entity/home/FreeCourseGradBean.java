/*
 * Models a reply as code, msg and a data object holding one course record and a list of price
 * rows. Every class has only getters, so any field the reply lacks keeps its Java default: 0 for
 * ints, null for strings and lists.
 */
package com.drarilio.mvp.ui.entity.home;

import java.util.List;

/**
 * A teacher's courses and price table, used for the trial and order sheets.
 */
public class FreeCourseGradBean {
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
        private TeacherCourseBean teacherCourse;
        /**
         * Returned as held; null when the reply has no list, so check before iterating.
         */
        private List<TeacherPriceParamListBean> teacherPriceParamList;

        public TeacherCourseBean getTeacherCourse() {
            return teacherCourse;
        }

        public List<TeacherPriceParamListBean> getTeacherPriceParamList() {
            return teacherPriceParamList;
        }

        /**
         * The teacher's courses as comma-separated names and ids.
         */
        public static class TeacherCourseBean {
            private String courseName;
            /**
             * A String here, while TeacherPriceParamListBean.courseId is an int, so matching a row
             * to these ids needs a conversion.
             */
            private String courseId;

            public String getCourseName() {
                return courseName;
            }

            public String getCourseId() {
                return courseId;
            }
        }

        /**
         * One course and grade the teacher offers, with its home-visit and online prices.
         */
        public static class TeacherPriceParamListBean {
            private String gradeName;
            private int gradeId;
            /**
             * Unlike gradeId and courseId, the teacher id is a String.
             */
            private String teacherId;
            private int courseId;
            private String courseName;
            /**
             * teacherPrice and onlinePrice are separate ints, so a row has 0 for either price the
             * reply omits, which looks the same as a zero price.
             */
            private int teacherPrice;
            private int paramId;
            private int onlinePrice;

            public String getGradeName() {
                return gradeName;
            }

            public int getGradeId() {
                return gradeId;
            }

            public String getTeacherId() {
                return teacherId;
            }

            public int getCourseId() {
                return courseId;
            }

            public String getCourseName() {
                return courseName;
            }

            public int getTeacherPrice() {
                return teacherPrice;
            }

            public int getParamId() {
                return paramId;
            }

            public int getOnlinePrice() {
                return onlinePrice;
            }
        }
    }
}
