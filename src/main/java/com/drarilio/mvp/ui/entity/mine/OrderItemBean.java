/*
 * Holds one order with its schedule entries, filled through a ten-argument constructor and exposed
 * through getters and setters, with getItemType always returning 0.
 */
package com.drarilio.mvp.ui.entity.mine;

import java.io.Serializable;
import java.util.List;

/**
 * Serializing an instance also writes scheduleList and its elements, which must be serializable at
 * runtime or writeObject throws NotSerializableException; with no serialVersionUID declared, the
 * JVM derives one from the class shape, so adding or removing fields changes it.
 */
public class OrderItemBean implements Serializable{

    private String orderId;
    private String teacherId;

    private String totalTime;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }

    private String created;
    private String nickname;
    private int isPay;
    private String gradeName;
    private String courseName;
    private int price;
    private List<OrderBean.DataBean.ScheduleListBean> scheduleList;


    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getIsPay() {
        return isPay;
    }

    public void setIsPay(int isPay) {
        this.isPay = isPay;
    }

    public String getGradeName() {
        return gradeName;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public List<OrderBean.DataBean.ScheduleListBean> getScheduleList() {
        return scheduleList;
    }

    public void setScheduleList(List<OrderBean.DataBean.ScheduleListBean> scheduleList) {
        this.scheduleList = scheduleList;
    }

    public String getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(String totalTime) {
        this.totalTime = totalTime;
    }

    /**
     * Arguments do not follow the field declaration order: orderId, teacherId and totalTime come
     * last, after scheduleList, so callers must follow this signature rather than the field list.
     */
    public OrderItemBean(String created, String nickname, int isPay, String gradeName, String courseName, int price, List<OrderBean.DataBean.ScheduleListBean> scheduleList, String orderId, String teacherId, String totalTime) {
        this.created = created;
        this.nickname = nickname;
        this.isPay = isPay;
        this.gradeName = gradeName;
        this.courseName = courseName;
        this.price = price;
        // Keeps the caller's list by reference, with no copy.
        this.scheduleList = scheduleList;
        this.orderId = orderId;
        this.teacherId = teacherId;
        this.totalTime = totalTime;
    }


    /**
     * Returns 0 for every instance; no field affects the result.
     */
    public int getItemType() {
        return 0;
    }
}
