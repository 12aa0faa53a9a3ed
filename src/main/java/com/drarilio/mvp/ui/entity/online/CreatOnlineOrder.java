package com.drarilio.mvp.ui.entity.online;

/**
 * Reply to a new online-course order: data is the order id.
 */
public class CreatOnlineOrder {
    private int code;
    private String msg;
    private int data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public int getData() {
        return data;
    }
}
