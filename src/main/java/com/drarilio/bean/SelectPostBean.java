/*
 * Carries a list type together with one nested record of a student's collected course preferences,
 * so the two travel as a single object. The outer bean only holds and hands back the nested
 * record; CollectStudentInfoBean is a static nested class, so it can be created on its own without
 * an outer instance and then attached with setCollectStudentInfo.
 */
package com.drarilio.bean;

/**
 * @Description:Post实体类
 */
public class SelectPostBean {
    private int listType;
    /**
     * Null until setCollectStudentInfo is called, since no constructor fills it; readers of
     * getCollectStudentInfo must handle that case.
     */
    private CollectStudentInfoBean collectStudentInfo;
    public int getListType() {
        return listType;
    }

    public void setListType(int listType) {
        this.listType = listType;
    }

    public CollectStudentInfoBean getCollectStudentInfo() {
        return collectStudentInfo;
    }

    public void setCollectStudentInfo(CollectStudentInfoBean collectStudentInfo) {
        this.collectStudentInfo = collectStudentInfo;
    }

    /**
     * Every field here is a String, including ids and values named like flags such as isCoached,
     * so any comparison against them is a text comparison and this class does no conversion or
     * validation.
     */
    public static class CollectStudentInfoBean {

        private String id;
        private String studentId;
        /**
         * Spelled courseID with capital letters, so its accessors are getCourseID and setCourseID
         * rather than getCourseId; any lookup by name must use this exact spelling.
         */
        private String courseID;
        private String courseName;
        private String scoreLevel;
        private String isCoached;
        private String coachedSchoolName;
        private String coachedTime;
        private String coachTarget;
        private String sex;
        private String teachingFeature;

        /**
         * Like isCoached, these two are stored as text; the class places no limit on which strings
         * are allowed.
         */
        private String isRichTeaching;
        private String isFamousSchool;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getStudentId() {
            return studentId;
        }

        public void setStudentId(String studentId) {
            this.studentId = studentId;
        }

        public String getCourseID() {
            return courseID;
        }

        public void setCourseID(String courseID) {
            this.courseID = courseID;
        }

        public String getCourseName() {
            return courseName;
        }

        public void setCourseName(String courseName) {
            this.courseName = courseName;
        }

        public String getScoreLevel() {
            return scoreLevel;
        }

        public void setScoreLevel(String scoreLevel) {
            this.scoreLevel = scoreLevel;
        }

        public String getIsCoached() {
            return isCoached;
        }

        public void setIsCoached(String isCoached) {
            this.isCoached = isCoached;
        }

        public String getCoachedSchoolName() {
            return coachedSchoolName;
        }

        public void setCoachedSchoolName(String coachedSchoolName) {
            this.coachedSchoolName = coachedSchoolName;
        }

        public String getCoachedTime() {
            return coachedTime;
        }

        public void setCoachedTime(String coachedTime) {
            this.coachedTime = coachedTime;
        }

        public String getCoachTarget() {
            return coachTarget;
        }

        public void setCoachTarget(String coachTarget) {
            this.coachTarget = coachTarget;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getTeachingFeature() {
            return teachingFeature;
        }

        public void setTeachingFeature(String teachingFeature) {
            this.teachingFeature = teachingFeature;
        }

        public String getIsRichTeaching() {
            return isRichTeaching;
        }

        public void setIsRichTeaching(String isRichTeaching) {
            this.isRichTeaching = isRichTeaching;
        }

        public String getIsFamousSchool() {
            return isFamousSchool;
        }

        public void setIsFamousSchool(String isFamousSchool) {
            this.isFamousSchool = isFamousSchool;
        }
    }
}
