/*
 * Wraps an envelope listing classroom performance entries, each with performanceId, lesson date
 * and times, nickname, teacherImg, a read flag and a creation time.
 */
package com.drarilio.mvp.ui.entity.mine;

import java.util.List;

/**
 * The student's classroom performance records.
 */
public class PerformanceBean {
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
        /**
         * Unlike PreviewBean and HomeworkOneBean rows, this one has no isStudentFinish, only
         * isStudentRead.
         */
        private int performanceId;
        private String startTime;
        private String endTime;
        private String courseDate;
        private String nickname;
        /**
         * isStudentRead is an int; a value never filled reads as 0.
         */
        private int isStudentRead;
        private String created;
        private String teacherImg;

        public int getPerformanceId() {
            return performanceId;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getCourseDate() {
            return courseDate;
        }

        public String getNickname() {
            return nickname;
        }

        public int getIsStudentRead() {
            return isStudentRead;
        }

        public String getCreated() {
            return created;
        }

        public String getTeacherImg() {
            return teacherImg;
        }
    }
}
