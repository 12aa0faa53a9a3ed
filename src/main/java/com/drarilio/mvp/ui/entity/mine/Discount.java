/*
 * Holds one discount ticket's data: ids, type, use condition and range, a validity window as two
 * strings, and int fields for expiry, used, usable and selected states, each with a getter and
 * setter. Two constructors fill it, and since there is no no-argument constructor every instance
 * starts from one of them.
 */
package com.drarilio.mvp.ui.entity.mine;

/**
 * Discount: 优惠券
 */
public class Discount {

    private int discountTicketId;
    private int ticketType;
    private String useCondition;
    private String discountTicketName;
    private int useRange;
    /**
     * effectStart and effectEnd are plain Strings; no parsing or ordering check happens, so an end
     * earlier than the start is stored as given.
     */
    private String effectStart;
    private String effectEnd;
    private int isExpire;
    private int isUsed;
    private int isCanUse;
    private int isSelected;
    /**
     * id is separate from discountTicketId; the nine-argument constructor leaves it at 0.
     */
    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Sets every field; id comes first in the parameters though it is assigned last, which changes
     * nothing since the assignments are independent.
     */
    public Discount(int id, int discountTicketId, int ticketType, String useCondition, String discountTicketName, int useRange, String effectStart, String effectEnd, int isExpire, int isUsed, int isCanUse, int isSelected) {
        this.discountTicketId = discountTicketId;
        this.ticketType = ticketType;
        this.useCondition = useCondition;
        this.discountTicketName = discountTicketName;
        this.useRange = useRange;
        this.effectStart = effectStart;
        this.effectEnd = effectEnd;
        this.isExpire = isExpire;
        this.isUsed = isUsed;
        this.isCanUse = isCanUse;
        this.isSelected = isSelected;
        this.id = id;
    }

    public int getIsSelected() {
        return isSelected;
    }

    /**
     * Stores any int as given; selecting one Discount does not change the selection on any other
     * instance.
     */
    public void setIsSelected(int isSelected) {
        this.isSelected = isSelected;
    }

    public int getIsCanUse() {
        return isCanUse;
    }

    public void setIsCanUse(int isCanUse) {
        this.isCanUse = isCanUse;
    }

    public int getDiscountTicketId() {
        return discountTicketId;
    }

    public void setDiscountTicketId(int discountTicketId) {
        this.discountTicketId = discountTicketId;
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

    public String getDiscountTicketName() {
        return discountTicketName;
    }

    public void setDiscountTicketName(String discountTicketName) {
        this.discountTicketName = discountTicketName;
    }

    public int getUseRange() {
        return useRange;
    }

    public void setUseRange(int useRange) {
        this.useRange = useRange;
    }

    public String getEffectStart() {
        return effectStart;
    }

    public void setEffectStart(String effectStart) {
        this.effectStart = effectStart;
    }

    public String getEffectEnd() {
        return effectEnd;
    }

    public void setEffectEnd(String effectEnd) {
        this.effectEnd = effectEnd;
    }

    public int getIsExpire() {
        return isExpire;
    }

    public void setIsExpire(int isExpire) {
        this.isExpire = isExpire;
    }

    public int getIsUsed() {
        return isUsed;
    }

    public void setIsUsed(int isUsed) {
        this.isUsed = isUsed;
    }

    /**
     * Omits isCanUse, isSelected and id, so they stay 0; e.g. new Discount(5, 1, ...) gives
     * getId() 0 and getIsSelected() 0 until the setters run.
     */
    public Discount(int discountTicketId, int ticketType, String useCondition, String discountTicketName, int useRange, String effectStart, String effectEnd, int isExpire, int isUsed) {
        this.discountTicketId = discountTicketId;
        this.ticketType = ticketType;
        this.useCondition = useCondition;
        this.discountTicketName = discountTicketName;
        this.useRange = useRange;
        this.effectStart = effectStart;
        this.effectEnd = effectEnd;
        this.isExpire = isExpire;
        this.isUsed = isUsed;
    }
}
