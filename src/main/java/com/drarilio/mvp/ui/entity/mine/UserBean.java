/*
 * Holds a student profile reply: a code and message envelope around one DataBean with the account,
 * course, grade and school fields. Every field is private with a getter and no setter, so nothing
 * in this code writes them; they are filled by the deserializer and callers only read them.
 */
package com.drarilio.mvp.ui.entity.mine;

/**
 * The student's profile.
 */
public class UserBean {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String username;
        private String phone;
        private String headImage;
        private int courseId;
        private String courseName;
        private int gradeId;
        private String gradeName;
        private String school;
        /**
         * addressNo and birthday are typed Object, so their runtime type depends on the reply;
         * callers must check it before casting.
         */
        private Object addressNo;
        private Object birthday;
        private int sysAssistantId;

        public String getUsername() {
            return username;
        }

        public String getPhone() {
            return phone;
        }

        public String getHeadImage() {
            return headImage;
        }

        public int getCourseId() {
            return courseId;
        }

        public String getCourseName() {
            return courseName;
        }

        public int getGradeId() {
            return gradeId;
        }

        public String getGradeName() {
            return gradeName;
        }

        public String getSchool() {
            return school;
        }

        public Object getAddressNo() {
            return addressNo;
        }

        public Object getBirthday() {
            return birthday;
        }

        public int getSysAssistantId() {
            return sysAssistantId;
        }
    }
}
