/*
 * Holds one online-course order card, set once by its constructor and read through getters.
 */
package com.drarilio.mvp.ui.entity.online;

/**
 * One online-course order card.
 */
public class OnlineTvOrder {
    private String name;
    private String showImg;
    private int isPay;
    private double amount;
    private int counts;
    private String created;
    private int id;

    /**
     * The name comes first and the id last, and isPay and counts are ints beside the double
     * amount, so argument order must match exactly.
     */
    public OnlineTvOrder(String name, String showImg, int isPay, double amount, int counts, String created, int id) {
        this.name = name;
        this.showImg = showImg;
        this.isPay = isPay;
        this.amount = amount;
        this.counts = counts;
        this.created = created;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getShowImg() {
        return showImg;
    }

    public int getIsPay() {
        return isPay;
    }

    public double getAmount() {
        return amount;
    }

    public int getCounts() {
        return counts;
    }

    public String getCreated() {
        return created;
    }

    public int getId() {
        return id;
    }
}
