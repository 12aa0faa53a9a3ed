package com.drarilio.mvp.ui.event;

/**
 * Posted when the avatar changed, with its new URL; a null URL reports a sent feedback instead.
 */
public class ChangeIcon {
  private String url;

  public ChangeIcon(String url) {
    this.url = url;
  }

  public String getUrl() {
    return url;
  }
}
