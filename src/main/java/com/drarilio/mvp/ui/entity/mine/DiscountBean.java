/*
 * Wraps an envelope listing coupons; each DataBean holds an int id, int ticketType and useRange,
 * text for useCondition and the name, validity bounds as Strings, and two int flags.
 */
package com.drarilio.mvp.ui.entity.mine;

import java.util.List;

/**
 * The student's coupons.
 */
public class DiscountBean {
    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int discountTicketId;
        private int ticketType;
        private String useCondition;
        private String discountTicketName;
        private int useRange;
        /**
         * effectStart and effectEnd are plain Strings, so any check against the current time needs
         * them parsed first; this class fixes no format.
         */
        private String effectStart;
        private String effectEnd;
        /**
         * isExpire and isUsed are ints, not booleans, so tests compare them with a number; a flag
         * never filled reads as 0.
         */
        private int isExpire;
        private int isUsed;

        public int getDiscountTicketId() {
            return discountTicketId;
        }

        public int getTicketType() {
            return ticketType;
        }

        public String getUseCondition() {
            return useCondition;
        }

        public String getDiscountTicketName() {
            return discountTicketName;
        }

        public int getUseRange() {
            return useRange;
        }

        public String getEffectStart() {
            return effectStart;
        }

        public String getEffectEnd() {
            return effectEnd;
        }

        public int getIsExpire() {
            return isExpire;
        }

        public int getIsUsed() {
            return isUsed;
        }
    }
}
