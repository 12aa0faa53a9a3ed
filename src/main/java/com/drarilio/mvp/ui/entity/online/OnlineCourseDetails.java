/*
 * Models a course page reply whose DataBean pairs one ColumnBean describing the column with a list
 * of MediaListBean lessons. The column carries its price and its isFree and isBuy flags as ints,
 * and each lesson carries its own URL and string-typed flags.
 */
package com.drarilio.mvp.ui.entity.online;

import java.util.List;

/**
 * A course (column) page: the course and its lessons.
 */
public class OnlineCourseDetails {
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
        private ColumnBean column;
        /**
         * mediaList stays null rather than empty when nothing sets it, so callers must null-check
         * before iterating.
         */
        private List<MediaListBean> mediaList;

        public ColumnBean getColumn() {
            return column;
        }

        public List<MediaListBean> getMediaList() {
            return mediaList;
        }

        /**
         * introduceImg is a comma-separated list of image URLs.
         */
        public static class ColumnBean {
            private int id;
            private String name;
            private String showImg;
            private String introduceImg;
            private int count;
            private double price;
            private int isFree;
            private int isBuy;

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

            public int getCount() {
                return count;
            }

            public double getPrice() {
                return price;
            }

            public int getIsFree() {
                return isFree;
            }

            public int getIsBuy() {
                return isBuy;
            }
        }

        public static class MediaListBean {
            private int id;
            /**
             * specialColumnId is a separate int from ColumnBean.id; nothing in this class checks
             * that each lesson belongs to the column it arrived with.
             */
            private int specialColumnId;
            private String url;
            private String name;
            /**
             * isTryListen and delFlag are Strings, not booleans, so tests on them must compare
             * text with equals rather than ==.
             */
            private String isTryListen;
            private String fileType;
            private String delFlag;

            public int getId() {
                return id;
            }

            public int getSpecialColumnId() {
                return specialColumnId;
            }

            public String getUrl() {
                return url;
            }

            public String getName() {
                return name;
            }

            public String getIsTryListen() {
                return isTryListen;
            }

            public String getFileType() {
                return fileType;
            }

            public String getDelFlag() {
                return delFlag;
            }
        }
    }
}
