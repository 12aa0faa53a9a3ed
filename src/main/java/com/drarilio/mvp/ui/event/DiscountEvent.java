/*
 * Carries a discount ticket's type, usage condition and id together as one object, built in a
 * single constructor call and mutable through its setters.
 */
package com.drarilio.mvp.ui.event;

public class DiscountEvent {
  private int ticketType;     // 优惠券类型
  /**
   * Kept as a String, so any parsing or checking of the condition is left to whoever reads the
   * event.
   */
  private String useCondition;// 优惠使用条件
  private int id;             // 优惠卷id
  public DiscountEvent(int ticketType, String useCondition, int id) {
    this.ticketType = ticketType;
    this.useCondition = useCondition;
    this.id = id;
  }

  public int getTicketType() {
    return ticketType;
  }

  public void setTicketType(int ticketType) {
    this.ticketType = ticketType;
  }

  public String getUseCondition() {
    return useCondition;
  }

  public void setUseCondition(String useCondition) {
    this.useCondition = useCondition;
  }

  public int getId() {
    return id;
  }

  public void setId(int id) {
    this.id = id;
  }
}
