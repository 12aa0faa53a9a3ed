/*
 * Wraps an envelope for one performance record: four int scores and two text fields.
 */
package com.drarilio.mvp.ui.entity.mine;

/**
 * One classroom performance record: four scores and the teacher's comments.
 */
public class PerformanceItemBean {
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
        /**
         * Scores are primitive ints, so one never filled reads as 0 and cannot be told from a real
         * score of 0; this class checks no range.
         */
        private int positivity;
        private int notice;
        private int knowlegeMaster;
        private int previousHomework;
        /**
         * comment and knowlegeSummarize are Strings that stay null when never filled.
         */
        private String comment;
        private String knowlegeSummarize;

        public int getPositivity() {
            return positivity;
        }

        public int getNotice() {
            return notice;
        }

        public int getKnowlegeMaster() {
            return knowlegeMaster;
        }

        public int getPreviousHomework() {
            return previousHomework;
        }

        public String getComment() {
            return comment;
        }

        public String getKnowlegeSummarize() {
            return knowlegeSummarize;
        }
    }
}
