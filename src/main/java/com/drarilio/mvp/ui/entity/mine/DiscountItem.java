package com.drarilio.mvp.ui.entity.mine;

/**
 * One option of a drop-down filter; checkFlag 1 marks the chosen one.
 */
public class DiscountItem {
    private String title;
    private int checkFlag;

    public DiscountItem(String title, int checkFlag) {
        this.title = title;
        this.checkFlag = checkFlag;
    }

    public String getTitle() {
        return title;
    }

    public int getCheckFlag() {
        return checkFlag;
    }

    public void setCheckFlag(int checkFlag) {
        this.checkFlag = checkFlag;
    }
}
