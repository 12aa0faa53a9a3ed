/*
 * Wraps an envelope whose data is a list of course entries; each DataBean holds the four values
 * RecentCourse's constructor takes, in the same order, so an entry maps to a RecentCourse getter
 * by getter.
 */
package com.drarilio.mvp.ui.entity.mine;

import java.util.List;

/**
 * Courses recently learned or bought.
 */
public class RecentLearnBean {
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
        private int columnId;
        private String name;
        private String showImg;
        /**
         * rate is a double and this class checks no range on it.
         */
        private double rate;

        public int getColumnId() {
            return columnId;
        }

        public String getName() {
            return name;
        }

        public String getShowImg() {
            return showImg;
        }

        public double getRate() {
            return rate;
        }
    }
}
