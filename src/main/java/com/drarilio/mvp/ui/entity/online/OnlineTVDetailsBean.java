/*
 * Models the reply for a single live lesson: an envelope whose DataBean holds its name, images,
 * start time, class status, sign-up flag and room id.
 */
package com.drarilio.mvp.ui.entity.online;

/**
 * One live lesson; isSign is true when the student has signed up.
 */
public class OnlineTVDetailsBean {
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
        private int id;
        private String name;
        private String showImg;
        private String introduceImg;
        /**
         * startTime is kept as an unparsed String.
         */
        private String startTime;
        private int classStatus;
        /**
         * isSign is a primitive boolean here, so it is never null and reads false when unset; its
         * getter is named isIsSign.
         */
        private boolean isSign;
        private String roomId;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getShowImg() {
            return showImg;
        }

        public String getIntroduceImg() {
            return introduceImg;
        }

        public String getStartTime() {
            return startTime;
        }

        public int getClassStatus() {
            return classStatus;
        }

        public boolean isIsSign() {
            return isSign;
        }

        public String getRoomId() {
            return roomId;
        }
    }
}
