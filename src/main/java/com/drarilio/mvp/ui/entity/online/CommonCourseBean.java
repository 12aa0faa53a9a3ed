package com.drarilio.mvp.ui.entity.online;

import java.util.List;

/**
 * One page of public courses.
 */
public class CommonCourseBean {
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
        private int total;
        private List<RowsBean> rows;

        public int getTotal() {
            return total;
        }

        public List<RowsBean> getRows() {
            return rows;
        }

        /** One course card of the page, in the shape of {@link CommonOnlineCourse}. */
        public static class RowsBean extends CommonOnlineCourse {
        }
    }
}
