/*
 * Holds four order values: an id, a start-day string, a period string and an int weekTime, set
 * together by the constructor and changeable by setters.
 */
package com.drarilio.bean;

/**
 * There is no no-argument constructor, so all four values are supplied up front; none is checked,
 * so null strings and any int are stored as given.
 */
public class NewOrderBean {
    private String orderId;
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

    public NewOrderBean(String orderId, String startDay, String hopeCoursePeriod, int weekTime) {

        this.orderId = orderId;
        this.startDay = startDay;
        this.hopeCoursePeriod = hopeCoursePeriod;
        this.weekTime = weekTime;
    }
}
