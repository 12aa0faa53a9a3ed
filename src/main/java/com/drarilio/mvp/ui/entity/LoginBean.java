package com.drarilio.mvp.ui.entity;

/**
 * Reply to a phone login: the issued access token and user id, and whether this is the phone's first login.
 */
public class LoginBean {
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
        private String accessToken;
        private String userId;
        private boolean firstLogin;

        public String getAccessToken() {
            return accessToken;
        }

        public String getUserId() {
            return userId;
        }

        public boolean isFirstLogin() {
            return firstLogin;
        }
    }
}
