/*
 * Wraps an envelope listing homework entries; each DataBean has the same fields as
 * PreviewBean.DataBean apart from its id, homeworkId here, so list code for both can follow one
 * pattern.
 */
package com.drarilio.mvp.ui.entity.mine;

import java.util.List;

/**
 * The student's homework list.
 */
public class HomeworkOneBean {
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
        private int homeworkId;
        /**
         * isStudentRead and isStudentFinish are ints rather than booleans; either one never filled
         * reads as 0.
         */
        private int isStudentRead;
        private String teacherImg;
        private String nickname;
        /**
         * courseDate, startTime, endTime and created are Strings, so ordering entries by time
         * needs parsing or a format that sorts as text.
         */
        private String courseDate;
        private String startTime;
        private String endTime;
        private int isStudentFinish;
        private String created;

        public int getHomeworkId() {
            return homeworkId;
        }

        public int getIsStudentRead() {
            return isStudentRead;
        }

        public String getTeacherImg() {
            return teacherImg;
        }

        public String getNickname() {
            return nickname;
        }

        public String getCourseDate() {
            return courseDate;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public int getIsStudentFinish() {
            return isStudentFinish;
        }

        public String getCreated() {
            return created;
        }
    }
}
