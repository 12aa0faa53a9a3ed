/*
 * Wraps an envelope listing evaluation tags, each an int id paired with a name.
 */
package com.drarilio.mvp.ui.entity.mine;

import java.util.List;

/**
 * The tags a student can pick in an evaluation.
 */
public class CommonTagBean {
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
        /**
         * EvaluationDetailsBean gives back tags by name only, so matching a written evaluation to
         * these entries has to compare name, not id.
         */
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
