/*
 * Wraps code, msg and a list of DataBean items; DataBean declares nothing of its own, so each item
 * has exactly the fields and getters of TeacherBean.DataBean.RowsBean.
 */
package com.drarilio.mvp.ui.entity.home;

import com.drarilio.mvp.ui.entity.mine.TeacherBean;

import java.util.List;

/**
 * Teachers recommended after an order.
 */
public class RecommendBean {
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

    public static class DataBean extends TeacherBean.DataBean.RowsBean {
    }
}
