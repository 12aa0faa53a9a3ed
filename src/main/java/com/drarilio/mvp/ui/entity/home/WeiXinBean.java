/*
 * Wraps a pay payload in an envelope of code and msg plus a DataBean of seven String values for
 * the WeChat app pay call, read through getters only.
 */
package com.drarilio.mvp.ui.entity.home;

/**
 * The signed WeChat pay request the server prepares for an order.
 */
public class WeiXinBean {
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
         * Every value, timestamp included, is a String, so each can be handed to the pay call
         * without conversion; the request is signed, so altering any value before use breaks its
         * match with sign.
         */
        private String appid;
        private String partnerid;
        private String prepayid;
        private String packageStr;
        private String noncestr;
        private String timestamp;
        private String sign;

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getPackageStr() {
            return packageStr;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }
    }
}
