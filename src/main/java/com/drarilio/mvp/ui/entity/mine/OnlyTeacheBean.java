/*
 * Wraps an envelope with one contact card: name, username, phone and two Object-typed values.
 */
package com.drarilio.mvp.ui.entity.mine;

/**
 * The exclusive assistant's contact card.
 */
public class OnlyTeacheBean {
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
        private String name;
        private String username;
        private String phone;
        /**
         * weixinId and headImage are typed Object, so each may be null or a non-String value;
         * check before casting or showing them as text.
         */
        private Object weixinId;
        private Object headImage;

        public String getName() {
            return name;
        }

        public String getUsername() {
            return username;
        }

        public String getPhone() {
            return phone;
        }

        public Object getWeixinId() {
            return weixinId;
        }

        public Object getHeadImage() {
            return headImage;
        }
    }
}
