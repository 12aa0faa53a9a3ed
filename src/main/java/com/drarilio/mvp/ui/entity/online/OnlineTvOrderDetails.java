/*
 * Models the reply for one online-course order: an envelope whose DataBean holds the order's id,
 * name, image, amount, count, payment way, paid flag and creation time.
 */
package com.drarilio.mvp.ui.entity.online;

/**
 * One online-course order.
 */
public class OnlineTvOrderDetails {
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
        /**
         * amount is a double and created an unparsed String; payWay and isPay are int codes read
         * as they arrive.
         */
        private double amount;
        private int counts;
        private int payWay;
        private int isPay;
        private String created;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getShowImg() {
            return showImg;
        }

        public double getAmount() {
            return amount;
        }

        public int getCounts() {
            return counts;
        }

        public int getPayWay() {
            return payWay;
        }

        public int getIsPay() {
            return isPay;
        }

        public String getCreated() {
            return created;
        }
    }
}
