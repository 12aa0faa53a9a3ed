/*
 * Wraps an envelope whose data is a list of banner entries, each holding one image URL string.
 */
package com.drarilio.mvp.ui.entity.mine;

import java.util.List;

/**
 * The home page's big banner images.
 */
public class BigBannerBean {
    private int code;
    private String msg;
    /**
     * Unlike SmallBannerBean, data is a list; it is null, not empty, when never filled.
     */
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
        private String adUrl;

        public String getAdUrl() {
            return adUrl;
        }
    }
}
