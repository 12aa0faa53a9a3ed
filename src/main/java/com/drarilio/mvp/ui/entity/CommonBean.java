package com.drarilio.mvp.ui.entity;

/**
 * The server's reply envelope: code 200 means success, msg explains a failure, data is whatever the call returns (a String, a Boolean, a number...).
 */
public class CommonBean {
    private int code;
    private String msg;
    private Object data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Object getData() {
        return data;
    }
}
