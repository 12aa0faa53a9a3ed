/*
 * Wraps an envelope whose only payload is one int assistant id.
 */
package com.drarilio.mvp.ui.entity.mine;

/**
 * The id of the student's exclusive assistant.
 */
public class AssistantIdBean {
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
         * An id never filled reads as 0, which cannot be told apart from a real id of 0.
         */
        private int sysAssistantId;

        public int getSysAssistantId() {
            return sysAssistantId;
        }
    }
}
