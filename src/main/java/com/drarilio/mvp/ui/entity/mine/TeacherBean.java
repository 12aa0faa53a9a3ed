/*
 * Wraps an envelope whose DataBean holds an int total beside a list of RowsBean entries, each
 * describing one teacher. TeacherDetailsBean's RecommendBean extends RowsBean, so every field here
 * is also part of each recommended teacher.
 */
package com.drarilio.mvp.ui.entity.mine;

import java.util.List;

/**
 * One page of teachers.
 */
public class TeacherBean {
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
         * total is a separate value from rows; nothing here ties it to rows.size().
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
            /**
             * teacherId and courseId are Strings while the counts and price are ints, so matching
             * a teacher against an int id held elsewhere means converting one side.
             */
            private String teacherId;
            private String nickname;
            private String headImage;
            private int totalTeachTime;
            private int minCourseUnitPrice;
            private int isRecommend;
            private int star;
            private String courseId;
            private int teachingAge;
            private String teachType;
            /**
             * selfTagList is returned as stored, not copied, and is null when never filled.
             */
            private List<String> selfTagList;

            public String getTeacherId() {
                return teacherId;
            }

            public String getNickname() {
                return nickname;
            }

            public String getHeadImage() {
                return headImage;
            }

            public int getTotalTeachTime() {
                return totalTeachTime;
            }

            public int getMinCourseUnitPrice() {
                return minCourseUnitPrice;
            }

            public int getIsRecommend() {
                return isRecommend;
            }

            public int getStar() {
                return star;
            }

            public String getCourseId() {
                return courseId;
            }

            public int getTeachingAge() {
                return teachingAge;
            }

            public String getTeachType() {
                return teachType;
            }

            public List<String> getSelfTagList() {
                return selfTagList;
            }
        }
    }
}
