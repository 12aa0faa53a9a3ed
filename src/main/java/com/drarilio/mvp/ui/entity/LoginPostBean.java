package com.drarilio.mvp.ui.entity;

/**
 * Body of a phone login: phone, the SMS code, an open id (empty for phone login) and the user category.
 */
public class LoginPostBean {
    private String phone;
    private String code;
    private String openid;
    private int categoryId;

    public LoginPostBean(String phone, String code, String openid, int categoryId) {
        this.phone = phone;
        this.code = code;
        this.openid = openid;
        this.categoryId = categoryId;
    }
}
