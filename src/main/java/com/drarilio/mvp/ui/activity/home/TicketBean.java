/*
 * Holds a result made of a numeric code, a message and a list of ticket records, each record kept
 * in a nested DataBean that has only getters and setters. Nothing here checks or converts values.
 * Dates and conditions stay as strings, flags stay as raw ints, and getData returns the stored
 * list itself, so any change to that list is seen by everyone holding this object.
 */
package com.drarilio.mvp.ui.activity.home;

import java.util.List;

public class TicketBean {

    private int code;
    private String msg;
    /**
     * Null until setData is called. Code that loops over getData has to handle that case.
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
     * One ticket record. It is static, so it can be created without an enclosing TicketBean.
     */
    public static class DataBean {

        private int id;
        private int discountTicketId;
        private String discountTicketName;
        private int ticketType;
        private String useCondition;
        private int useRange;
        /**
         * The start and end of the effect period are plain text. Nothing here parses them or
         * checks that the start comes before the end.
         */
        private String effectStart;
        private String effectEnd;
        /**
         * isExpire, isUsed and isCanUse are separate ints set on their own, so nothing here keeps
         * them consistent with each other or with the effect dates.
         */
        private int isExpire;
        private int isUsed;
        /**
         * Declared as Object, so any value can be stored. Callers have to check its runtime type
         * before using it.
         */
        private Object isTeacherSelect;
        private int isCanUse;
        /**
         * Kept as text next to useCondition. The two are independent and are never compared or
         * combined here.
         */
        private String fullCondition;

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

        public String getFullCondition() {
            return fullCondition;
        }

        public void setFullCondition(String fullCondition) {
            this.fullCondition = fullCondition;
        }
    }
}
