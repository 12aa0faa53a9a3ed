/*
 * Models one page of live lessons: an envelope whose DataBean holds a total and a list of rows.
 * Each RowsBean carries the same lesson fields as an OnlineTv card, so a row can become a card by
 * passing its getters to the OnlineTv constructor, converting isSign on the way.
 */
package com.drarilio.mvp.ui.entity.online;

import java.util.List;

/**
 * One page of live lessons.
 */
public class OnlineTvBean {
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
        /**
         * total is a separate field from rows, so it need not equal rows.size(); rows stays null
         * when nothing sets it.
         */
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
            private String name;
            private String showImg;
            private String introduceImg;
            private String startTime;
            private String created;
            private int addUser;
            private int classStatus;
            private int status;
            /**
             * isSign is typed Object, so its runtime type depends on how the reply was filled;
             * check it with instanceof before turning it into the String an OnlineTv expects.
             */
            private Object isSign;
            private String roomId;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getShowImg() {
                return showImg;
            }

            public String getIntroduceImg() {
                return introduceImg;
            }

            public String getStartTime() {
                return startTime;
            }

            public String getCreated() {
                return created;
            }

            public int getAddUser() {
                return addUser;
            }

            public int getClassStatus() {
                return classStatus;
            }

            public int getStatus() {
                return status;
            }

            public Object getIsSign() {
                return isSign;
            }

            public String getRoomId() {
                return roomId;
            }
        }
    }
}
