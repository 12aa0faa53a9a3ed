/*
 * Holds one course or column card, built either by the positional constructor or by deserializing
 * a reply row into a subclass. Fields are private with getters and no setters, so nothing here
 * changes a card once made.
 */
package com.drarilio.mvp.ui.entity.online;

/**
 * One online course or column card.
 */
public class CommonOnlineCourse {
    private int id;
    private String showImg;
    private String name;
    private int count;
    private String course;
    private String grade;
    /**
     * isFree is an int flag and price a double; nothing here ties the two, so a free card may
     * still carry a non-zero price.
     */
    private int isFree;
    private double price;
    private double serviceAmount;
    private String stage;
    private int status;
    private int type;

    /** For the reply rows that share this shape; Gson fills their fields. */
    CommonOnlineCourse() {
    }

    /**
     * Arguments are positional and not in field order: count comes before name, and type and
     * status are adjacent ints, so swapping them still compiles but fills the wrong fields.
     */
    public CommonOnlineCourse(int id, String showImg, int count, String name, int type, int status, String stage, String course, String grade, int isFree, double price, double serviceAmount) {
        this.id = id;
        this.showImg = showImg;
        this.count = count;
        this.name = name;
        this.type = type;
        this.status = status;
        this.stage = stage;
        this.course = course;
        this.grade = grade;
        this.isFree = isFree;
        this.price = price;
        this.serviceAmount = serviceAmount;
    }

    public int getId() {
        return id;
    }

    public String getShowImg() {
        return showImg;
    }

    public String getName() {
        return name;
    }

    public int getCount() {
        return count;
    }

    public String getCourse() {
        return course;
    }

    public String getGrade() {
        return grade;
    }

    public int getIsFree() {
        return isFree;
    }

    public double getPrice() {
        return price;
    }

    public double getServiceAmount() {
        return serviceAmount;
    }

    public String getStage() {
        return stage;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }
}
