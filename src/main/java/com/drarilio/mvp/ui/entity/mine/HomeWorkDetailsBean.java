/*
 * Wraps an envelope for one homework with its content, an int finish flag and a string of image
 * URLs.
 */
package com.drarilio.mvp.ui.entity.mine;

/**
 * One homework: its text, whether it is done, and its photos as comma-separated URLs.
 */
public class HomeWorkDetailsBean {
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
        private String homeContent;
        private int isStudentFinish;
        /**
         * homeworkImgurl may be null, so check it before splitting; "a.jpg,b.jpg".split(",") gives
         * two URLs.
         */
        private String homeworkImgurl;

        public String getHomeContent() {
            return homeContent;
        }

        public int getIsStudentFinish() {
            return isStudentFinish;
        }

        public String getHomeworkImgurl() {
            return homeworkImgurl;
        }
    }
}
