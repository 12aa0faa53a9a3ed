/*
 * Groups an order id with start day and course period strings and an int weekTime. The constructor
 * sets all four fields, and getters and setters read or replace them one by one.
 */
package com.drarilio.mvp.ui.entity.home;

public class UpdateOrder{

    private String orderId;
    /**
     * startDay and hopeCoursePeriod are plain Strings, kept exactly as passed with no parsing or
     * format checks.
     */
    private String startDay;
    private String hopeCoursePeriod;
    private int weekTime;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getStartDay() {
        return startDay;
    }

    public void setStartDay(String startDay) {
        this.startDay = startDay;
    }

    public String getHopeCoursePeriod() {
        return hopeCoursePeriod;
    }

    public void setHopeCoursePeriod(String hopeCoursePeriod) {
        this.hopeCoursePeriod = hopeCoursePeriod;
    }

    public int getWeekTime() {
        return weekTime;
    }

    public void setWeekTime(int weekTime) {
        this.weekTime = weekTime;
    }

    public UpdateOrder(String orderId, String startDay, String hopeCoursePeriod, int weekTime) {
        this.orderId = orderId;
        this.startDay = startDay;
        this.hopeCoursePeriod = hopeCoursePeriod;
        this.weekTime = weekTime;
    }
}
