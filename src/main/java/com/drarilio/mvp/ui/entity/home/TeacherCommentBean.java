/*
 * Models a reply as code, msg and a data object with two lists: tag beans that each hold one name,
 * and review beans that each hold six strings. A review here carries the same six fields as
 * DetailsComment, so one can be built from the other through their getters.
 */
package com.drarilio.mvp.ui.entity.home;

import java.util.List;

/**
 * A teacher's reviews: the tag cloud and the review list.
 */
public class TeacherCommentBean {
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
        private List<CommentTagMapBean> commentTagMap;
        private List<CommentListBean> commentList;

        /**
         * Both getters return the lists as held, null if the reply lacked them.
         */
        public List<CommentTagMapBean> getCommentTagMap() {
            return commentTagMap;
        }

        public List<CommentListBean> getCommentList() {
            return commentList;
        }

        public static class CommentTagMapBean {
            private String commentTagName;

            public String getCommentTagName() {
                return commentTagName;
            }
        }

        /**
         * Declares gradeName last, while DetailsComment's constructor takes it third, between
         * studentName and mark; copying fields across must follow that constructor's order.
         */
        public static class CommentListBean {
            private String studentHeadImg;
            private String studentName;
            private String mark;
            private String created;
            private String commentContent;
            private String gradeName;

            public String getStudentHeadImg() {
                return studentHeadImg;
            }

            public String getStudentName() {
                return studentName;
            }

            public String getMark() {
                return mark;
            }

            public String getCreated() {
                return created;
            }

            public String getCommentContent() {
                return commentContent;
            }

            public String getGradeName() {
                return gradeName;
            }
        }
    }
}
