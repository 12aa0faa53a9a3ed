package com.drarilio.mvp.ui.event;

/**
 * A changed value and which field it belongs to: flag 1 name, 2 address, 3 school, 4 grade and
 * course, 5 birthday. Evaluation tags reuse it as (tag id, label).
 */
public class ChangeEvent {
  private int flag;
  private String message;

  public ChangeEvent(int flag, String message) {
    this.flag = flag;
    this.message = message;
  }

  public int getFlag() {
    return flag;
  }

  public String getMessage() {
    return message;
  }
}
