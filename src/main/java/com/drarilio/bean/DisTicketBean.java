/*
 * Holds a status code, a message string and a list of nested DataBean records, each record a flat
 * set of ticket fields with getters and setters. No method checks or copies anything: each setter
 * stores its argument as given and each getter returns the stored value. Callers therefore share
 * any list or object they pass in. Unset int fields read as 0 and unset references as null.
 */
package com.drarilio.bean;

import java.util.List;

public class DisTicketBean {

    private int code;
    private String msg;
    /**
     * The list reference is kept as passed, and getData returns that same list, so changes made
     * through it are seen by every holder; it stays null until setData is called.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested class, so a DataBean can be created without an enclosing DisTicketBean
     * instance.
     */
    public static class DataBean {

        private int id;
        private int discountTicketId;
        private String discountTicketName;
        private int ticketType;
        private String useCondition;
        private int useRange;
        private String effectStart;
        private String effectEnd;
        /**
         * The is-prefixed fields are plain ints rather than booleans; any int value is accepted
         * and stored.
         */
        private int isExpire;
        private int isUsed;
        /**
         * Typed Object, so the setter accepts a value of any type, or null, and the getter returns
         * it uncast; callers must check or cast it themselves.
         */
        private Object isTeacherSelect;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getDiscountTicketId() {
            return discountTicketId;
        }

        public void setDiscountTicketId(int discountTicketId) {
            this.discountTicketId = discountTicketId;
        }

        public String getDiscountTicketName() {
            return discountTicketName;
        }

        public void setDiscountTicketName(String discountTicketName) {
            this.discountTicketName = discountTicketName;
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

        public Object getIsTeacherSelect() {
            return isTeacherSelect;
        }

        public void setIsTeacherSelect(Object isTeacherSelect) {
            this.isTeacherSelect = isTeacherSelect;
        }

        public int getIsCanUse() {
            return isCanUse;
        }

        public void setIsCanUse(int isCanUse) {
            this.isCanUse = isCanUse;
        }

        /**
         * Declared below its accessors, which Java allows; like the other int fields it starts at
         * 0, and fullCondition starts at null.
         */
        private int isCanUse;
        private String fullCondition;

        public String getFullCondition() {
            return fullCondition;
        }

        public void setFullCondition(String fullCondition) {
            this.fullCondition = fullCondition;
        }
    }
}
