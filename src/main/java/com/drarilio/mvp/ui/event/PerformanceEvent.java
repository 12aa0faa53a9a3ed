package com.drarilio.mvp.ui.event;

/**
 * Posted when a performance record was read; carries its position in the list.
 */
public class PerformanceEvent {
  private int position;

  public PerformanceEvent(int position) {
    this.position = position;
  }

  public int getPosition() {
    return position;
  }
}
