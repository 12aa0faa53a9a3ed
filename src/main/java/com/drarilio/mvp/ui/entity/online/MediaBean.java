/*
 * Carries one media entry's data: its id, the specialColumnId it belongs to, a URL, a name,
 * several flag values, and study, play and duration state. No method validates or derives
 * anything, so every caller decides what the string and int flags mean. Two constructors exist:
 * one for the basic entry and one that also fills the progress values.
 */
package com.drarilio.mvp.ui.entity.online;

public class MediaBean {

  private int id;
  private int specialColumnId;
  private String url;
  private String name;
  /**
   * Held as a String rather than a boolean, so its accepted values are whatever the producer of
   * the data sends.
   */
  private String isTryListen;
  private String fileType;     // media类型
  /**
   * Also a String flag, and nothing in this class checks its value.
   */
  private String delFlag;
  private int isStuday;    // 是否在学
  private int isPlay;      // 是否已播放
  private String duration; // 时长

  public String getDuration() {
    return duration;
  }

  public void setDuration(String duration) {
    this.duration = duration;
  }

  public int getIsPlay() {
    return isPlay;
  }

  public void setIsPlay(int isPlay) {
    this.isPlay = isPlay;
  }

  public int getIsStuday() {
    return isStuday;
  }

  public void setIsStuday(int isStuday) {
    this.isStuday = isStuday;
  }

  /**
   * Short form: isStuday and isPlay stay at the int default 0 and duration stays null, so a reader
   * of getDuration must expect null here.
   */
  public MediaBean(int id, int specialColumnId, String url, String name, String isTryListen, String fileType, String delFlag) {
    this.id = id;
    this.specialColumnId = specialColumnId;
    this.url = url;
    this.name = name;
    this.isTryListen = isTryListen;
    this.fileType = fileType;
    this.delFlag = delFlag;
  }

  /**
   * Full form: sets every field, including the three values the short constructor leaves at their
   * defaults.
   */
  public MediaBean(int id, int specialColumnId, String url, String name, String isTryListen, String fileType, String delFlag, int isStuday, int isPlay, String duration) {
    this.id = id;
    this.specialColumnId = specialColumnId;
    this.url = url;
    this.name = name;
    this.isTryListen = isTryListen;
    this.fileType = fileType;
    this.delFlag = delFlag;
    this.isStuday = isStuday;
    this.isPlay = isPlay;
    this.duration = duration;
  }

  public int getId() {
    return id;
  }

  public void setId(int id) {
    this.id = id;
  }

  public int getSpecialColumnId() {
    return specialColumnId;
  }

  public void setSpecialColumnId(int specialColumnId) {
    this.specialColumnId = specialColumnId;
  }

  public String getUrl() {
    return url;
  }

  public void setUrl(String url) {
    this.url = url;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getIsTryListen() {
    return isTryListen;
  }

  public void setIsTryListen(String isTryListen) {
    this.isTryListen = isTryListen;
  }

  public String getFileType() {
    return fileType;
  }

  public void setFileType(String fileType) {
    this.fileType = fileType;
  }

  public String getDelFlag() {
    return delFlag;
  }

  public void setDelFlag(String delFlag) {
    this.delFlag = delFlag;
  }
}
