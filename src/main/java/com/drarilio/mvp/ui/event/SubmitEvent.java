/*
 * Wraps a single int posititon, set in the constructor and changeable through its setter.
 */
package com.drarilio.mvp.ui.event;

public class SubmitEvent {
  private int posititon;

  public SubmitEvent(int posititon) {
    this.posititon = posititon;
  }

  public int getPosititon() {
    return posititon;
  }

  public void setPosititon(int posititon) {
    this.posititon = posititon;
  }
}
