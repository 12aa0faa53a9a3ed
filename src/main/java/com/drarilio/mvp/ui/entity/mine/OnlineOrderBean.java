/*
 * Wraps an envelope whose DataBean holds a list of online-course order rows; unlike TeacherBean,
 * no total count sits beside the rows.
 */
package com.drarilio.mvp.ui.entity.mine;

import java.util.List;

/**
 * The student's online-course orders.
 */
public class OnlineOrderBean {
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
        private List<RowsBean> rows;

        public List<RowsBean> getRows() {
            return rows;
        }

        public static class RowsBean {
            private int id;
            private String name;
            private String showImg;
            /**
             * isPay is an int flag; one never filled reads as 0.
             */
            private int isPay;
            /**
             * amount is a double, while OrderBean's totalFee is an int, so the two order kinds
             * need separate price handling; a double cannot hold every decimal exactly, 0.1 + 0.2
             * giving 0.30000000000000004.
             */
            private double amount;
            private int counts;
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

            public int getIsPay() {
                return isPay;
            }

            public double getAmount() {
                return amount;
            }

            public int getCounts() {
                return counts;
            }

            public String getCreated() {
                return created;
            }
        }
    }
}
