package com.drarilio.mvp.ui.event;

/**
 * What happened to the item at a list position: flag 1 homework viewed, 2 homework submitted,
 * 3 preview viewed, 4 preview finished.
 */
public class HomeWorkEvent {
  private int flag;
  private int position;

  public HomeWorkEvent(int flag, int position) {
    this.flag = flag;
    this.position = position;
  }

  public int getFlag() {
    return flag;
  }

  public int getPosition() {
    return position;
  }
}
