/*
 * Wraps an envelope describing one written evaluation: mark, tags, text, a possible reply and a
 * creation time, all behind getters.
 */
package com.drarilio.mvp.ui.entity.mine;

import java.util.List;

/**
 * One evaluation the student has written.
 */
public class EvaluationDetailsBean {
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
         * mark is a String here, as in PostEvaluation, so this class does no numeric parsing of
         * it.
         */
        private String mark;
        private List<CommentTagListBean> commentTagList;
        private String commentContent;
        /**
         * replyContent is typed Object and may be null; test its runtime type before treating it
         * as text.
         */
        private Object replyContent;
        private String created;

        public String getMark() {
            return mark;
        }

        public List<CommentTagListBean> getCommentTagList() {
            return commentTagList;
        }

        public String getCommentContent() {
            return commentContent;
        }

        public Object getReplyContent() {
            return replyContent;
        }

        public String getCreated() {
            return created;
        }

        /**
         * Tags here carry only a name, with no id, unlike CommonTagBean entries.
         */
        public static class CommentTagListBean {
            private String name;

            public String getName() {
                return name;
            }
        }
    }
}
