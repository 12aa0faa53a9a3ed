/*
 * Pairs a liveId with an enterType string; both are set by the constructor and can be replaced
 * through setters, with no validation.
 */
package com.drarilio.mvp.ui.entity.online;

public class RoomBean {
  private int liveId;
  private String enterType;

  public RoomBean(int liveId, String enterType) {
    this.liveId = liveId;
    this.enterType = enterType;
  }

  public int getLiveId() {
    return liveId;
  }

  public void setLiveId(int liveId) {
    this.liveId = liveId;
  }

  public String getEnterType() {
    return enterType;
  }

  public void setEnterType(String enterType) {
    this.enterType = enterType;
  }
}
