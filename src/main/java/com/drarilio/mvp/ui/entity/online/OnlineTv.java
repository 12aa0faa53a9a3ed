/*
 * Holds one live lesson card, set once through the constructor and read through getters; there are
 * no setters, so updating a card means building a new one.
 */
package com.drarilio.mvp.ui.entity.online;

/**
 * One live lesson card.
 */
public class OnlineTv {
    private int id;
    private String showImg;
    private String introduceImg;
    private String name;
    private int status;
    private String startTime;
    private int classStatus;
    private int addUser;
    private String roomId;
    private String created;
    /**
     * isSign is a String here, while the detail reply uses a boolean and the page row an Object,
     * so moving a value between them needs an explicit conversion.
     */
    private String isSign;

    /**
     * Arguments follow field order, but classStatus and addUser are adjacent ints and showImg,
     * introduceImg and name adjacent Strings, so a swapped pair compiles silently.
     */
    public OnlineTv(int id, String showImg, String introduceImg, String name, int status, String startTime, int classStatus, int addUser, String roomId, String created, String isSign) {
        this.id = id;
        this.showImg = showImg;
        this.introduceImg = introduceImg;
        this.name = name;
        this.status = status;
        this.startTime = startTime;
        this.classStatus = classStatus;
        this.addUser = addUser;
        this.roomId = roomId;
        this.created = created;
        this.isSign = isSign;
    }

    public int getId() {
        return id;
    }

    public String getShowImg() {
        return showImg;
    }

    public String getIntroduceImg() {
        return introduceImg;
    }

    public String getName() {
        return name;
    }

    public int getStatus() {
        return status;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getClassStatus() {
        return classStatus;
    }

    public int getAddUser() {
        return addUser;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getCreated() {
        return created;
    }

    public String getIsSign() {
        return isSign;
    }
}
