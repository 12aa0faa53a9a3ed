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

        public static class RowsBean {
            private int id;
            private String showImg;
            private String name;
            private int count;
            private String course;
            private String grade;
            private int isFree;
            private double price;
            private double serviceAmount;
            private String stage;
            private int status;
            private int type;

            public int getId() {
                return id;
            }

            public String getShowImg() {
                return showImg;
            }

            public String getName() {
                return name;
            }

            public int getCount() {
                return count;
            }

            public String getCourse() {
                return course;
            }

            public String getGrade() {
                return grade;
            }

            public int getIsFree() {
                return isFree;
            }

            public double getPrice() {
                return price;
            }

            public double getServiceAmount() {
                return serviceAmount;
            }

            public String getStage() {
                return stage;
            }

            public int getStatus() {
                return status;
            }

            public int getType() {
                return type;
            }
        }
    }
}
