/*
 * Pairs a display title with an int inageId; both are set once by the constructor and can be
 * changed later through plain getters and setters.
 */
package com.drarilio.mvp.ui.entity.online;

public class Category {
    private String title;
    private int inageId;

    public Category(String title, int inageId) {
        this.title = title;
        this.inageId = inageId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getInageId() {
        return inageId;
    }

    public void setInageId(int inageId) {
        this.inageId = inageId;
    }
}
