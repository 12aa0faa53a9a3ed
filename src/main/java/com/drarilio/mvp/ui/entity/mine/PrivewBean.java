/*
 * Wraps an envelope for one preview with its content, an image URL string and an int finish flag.
 */
package com.drarilio.mvp.ui.entity.mine;

/**
 * One pre-class preview: its text, photos as comma-separated URLs, and whether it is done.
 */
public class PrivewBean {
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
        private String previewContent;
        /**
         * previewImgurl may be null, so check it before splitting; "a.jpg,b.jpg".split(",") yields
         * two URLs.
         */
        private String previewImgurl;
        private int isStudentFinish;

        public String getPreviewContent() {
            return previewContent;
        }

        public String getPreviewImgurl() {
            return previewImgurl;
        }

        public int getIsStudentFinish() {
            return isStudentFinish;
        }
    }
}
