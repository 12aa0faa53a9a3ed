/*
 * Holds one discount ticket's fields in a mutable object, built by either of two constructors and
 * then changed through setters. The twelve-argument constructor sets every field. The
 * nine-argument one leaves id and isCanUse at 0 and isSelected at its initializer value 0.
 * Accessors do no checking, and each setter stores its argument as given.
 */
package com.drarilio.bean;

public class Discount {

    private int discountTicketId;
    private int ticketType;
    private String useCondition;
    private String discountTicketName;
    private int useRange;
    private String effectStart;
    private String effectEnd;
    private int isExpire;
    private int isUsed;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    private int id;

    /**
     * Parameter order differs from field order: id comes first, and isCanUse and isSelected come
     * last, so positional ints are easy to swap; for example Discount(5, 7, ...) sets id to 5 and
     * discountTicketId to 7. The isSelected initializer runs before this body, so the argument
     * passed here replaces its 0.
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

    public void setIsSelected(int isSelected) {
        this.isSelected = isSelected;
    }

    public int getIsCanUse() {
        return isCanUse;
    }

    public void setIsCanUse(int isCanUse) {
        this.isCanUse = isCanUse;
    }

    private int isCanUse;
    /**
     * Set to 0 explicitly; the nine-argument constructor never assigns it, so objects built that
     * way hold 0 here until setIsSelected is called.
     */
    private int isSelected=0;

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
     * Leaves id, isCanUse and isSelected unassigned, so they hold 0 until their setters are
     * called; use the twelve-argument constructor when those values are known at construction.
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
