/*
 * Wraps an envelope whose data is a single object holding one image URL.
 */
package com.drarilio.mvp.ui.entity.mine;

/**
 * The home page's small banner image.
 */
public class SmallBannerBean {
    private int code;
    private String msg;
    /**
     * data is one DataBean, not a list as in BigBannerBean, and is null when never filled.
     */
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
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
