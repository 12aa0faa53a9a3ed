package com.drarilio.mvp.ui.entity.online;

/**
 * Body of a new online-course order.
 */
public class PostOnlineOrder {
    private int specialColumnId;
    private String amount;

    public PostOnlineOrder(int specialColumnId, String amount) {
        this.specialColumnId = specialColumnId;
        this.amount = amount;
    }
}
