/*
 * Wraps an envelope listing one-to-one orders; each DataBean pairs a StudentOrderBean header with
 * a list of ScheduleListBean lesson slots. Every class is a read-only bean. Only the schedule type
 * implements Serializable, so a schedule list can go through Java serialization while the header
 * and DataBean cannot.
 */
package com.drarilio.mvp.ui.entity.mine;

import java.util.List;
import java.io.Serializable;

/**
 * The student's one-to-one orders, each with its lesson schedule.
 */
public class OrderBean {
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
        private StudentOrderBean studentOrder;
        private List<ScheduleListBean> scheduleList;

        public StudentOrderBean getStudentOrder() {
            return studentOrder;
        }

        public List<ScheduleListBean> getScheduleList() {
            return scheduleList;
        }

        public static class StudentOrderBean {
            private String orderId;
            private String teacherId;
            private String created;
            private String nickname;
            /**
             * isPay is an int, not a boolean; never filled, it reads as 0.
             */
            private int isPay;
            private String gradeName;
            private String courseName;
            /**
             * totalFee is an int and totalTime a String, so the fee needs no parsing while the
             * time must be parsed before any arithmetic.
             */
            private int totalFee;
            private String totalTime;

            public String getOrderId() {
                return orderId;
            }

            public String getTeacherId() {
                return teacherId;
            }

            public String getCreated() {
                return created;
            }

            public String getNickname() {
                return nickname;
            }

            public int getIsPay() {
                return isPay;
            }

            public String getGradeName() {
                return gradeName;
            }

            public String getCourseName() {
                return courseName;
            }

            public int getTotalFee() {
                return totalFee;
            }

            public String getTotalTime() {
                return totalTime;
            }
        }

        /**
         * No serialVersionUID is declared, so Java derives one from the class shape; adding or
         * removing a field changes it, and data serialized with the old shape then fails with
         * InvalidClassException. Every field is a String, which is Serializable too.
         */
        public static class ScheduleListBean implements Serializable {
            private String courseDate;
            private String week;
            private String startTime;
            private String endTime;

            public String getCourseDate() {
                return courseDate;
            }

            public String getWeek() {
                return week;
            }

            public String getStartTime() {
                return startTime;
            }

            public String getEndTime() {
                return endTime;
            }
        }
    }
}
