/*
 * Wraps code, msg and a list of items that each carry one hot word as hotName.
 */
package com.drarilio.mvp.ui.entity.home;

import java.util.List;

/**
 * Hot search words.
 */
public class TagBean {
    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Null when the reply has no data list.
     */
    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String hotName;

        public String getHotName() {
            return hotName;
        }
    }
}
