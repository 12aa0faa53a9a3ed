/*
 * Holds a teacher-list result as nested plain objects: an outer record with an int code, a msg
 * string and a list of DataBean entries, each entry carrying one teacher's profile, with two
 * further nested types for weekly time slots and course-with-grades entries. No method computes
 * anything; every getter returns the stored field as is and every setter overwrites it, so lists
 * handed in are shared with the caller rather than copied. Nothing enforces an order of calls or
 * checks any value, and fields never set keep Java defaults: 0 for numbers, false for booleans,
 * null for strings, objects and lists.
 */
package com.drarilio.mvp.ui.entity.mine;

import java.util.List;

public class CommonTeacherBean {

    /**
     * code is a primitive int, so a missing value and an explicit 0 both read back as 0, and this
     * bean alone cannot tell them apart.
     */
    private int code;
    private String msg;
    /**
     * data stays null until setData is called, so iterating getData() on an unset instance throws
     * NullPointerException, while an empty list simply yields no entries.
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

    /**
     * Returns the very List that was stored, so adding or removing entries through it changes this
     * bean's contents as well.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One teacher's record, mixing ints, a long, a boolean, Strings, Objects and Lists; several
     * facts appear twice in different shapes, as a String and as a list, and the bean keeps each
     * pair as independent fields that nothing keeps in step.
     */
    public static class DataBean {

        private String teacherId;
        private String openid;
        private String username;
        private String nickname;
        /**
         * sex and the int fields below it accept any int value; nothing here limits them to 0 or
         * 1, and an unset one reads 0.
         */
        private int sex;
        private String phone;
        private String headImage;
        private int teachingAge;
        private int isHotTeacher;
        private int isReadServiceRule;
        private int isStudyPlatformRule;
        private int totalTeachTime;
        /**
         * minCourseUnitPrice is an int defaulting to 0, while maxCourseUnitPrice is an Object, so
         * the maximum may hold null, any boxed number or a String, and code comparing the two must
         * check the runtime type before casting.
         */
        private int minCourseUnitPrice;
        private Object maxCourseUnitPrice;
        private int star;
        private String teachingFeature;
        /**
         * selfTag is a single String and selfTagList further down is a List<String>; setting one
         * leaves the other untouched, so keeping them consistent is up to the caller.
         */
        private String selfTag;
        /**
         * courseId here is a String, whereas TeachingCourseJsonBean.courseId is an int, so
         * matching the two needs a conversion on one side, e.g. "12" against 12.
         */
        private String courseId;
        private String courseName;
        /**
         * teachingCourse is a plain String kept apart from the typed teachingCourseJson list;
         * neither is derived from the other.
         */
        private String teachingCourse;
        /**
         * className through teacherAddress are typed Object, so the bean imposes no shape on them;
         * the getters return whatever was stored, null by default, and callers must cast.
         */
        private Object className;
        private Object graduateSchool;
        private Object graduateTime;
        private Object specialty;
        private Object education;
        private Object teacherAddress;
        /**
         * teacherArea is one String while teacherAarea further down is a List<String>; the two are
         * unrelated fields with separate accessors.
         */
        private String teacherArea;
        private int isFamous;
        private int isRecommend;
        private String stylePhotos;
        private String provinceCode;
        private String cityCode;
        private String city;
        /**
         * teachingTime is a String stored alongside the structured teachingTimeJson list; updating
         * one does not rebuild the other.
         */
        private String teachingTime;
        private int isCheck;
        /**
         * created is kept as a String but updated as a long, so the two cannot be compared
         * directly; an unset updated reads 0L.
         */
        private String created;
        private long updated;
        /**
         * money and myMoney are whole ints, so no fractional amount can be stored here and unset
         * values read 0.
         */
        private int money;
        private int myMoney;
        /**
         * onSale is a String, unlike the int fields around it, so comparisons against it must use
         * equals rather than ==.
         */
        private String onSale;
        private int artificialWeight;
        /**
         * machineWeight is an Object beside the int artificialWeight, so it may be null or any
         * type where the other always holds a number.
         */
        private Object machineWeight;
        private Object similarity;
        private String teachType;
        private String roomId;
        private int sysAssistantId;
        private Object remark;
        private int isReceptCourseTicket;
        private int isReceptCashTicket;
        /**
         * A boolean field, so its getter follows the isX naming; it reads false until
         * setFlag(true) is called.
         */
        private boolean flag;
        private Object rosterTeachingCourse;
        private List<String> selfTagList;
        /**
         * Each element is a TeachingTimeJsonBean; the list is null until set and is returned by
         * reference from getTeachingTimeJson.
         */
        private List<TeachingTimeJsonBean> teachingTimeJson;
        private List<String> teacherAarea;
        /**
         * Each element is a TeachingCourseJsonBean that itself holds a gradeInfo list, giving two
         * levels of lists below DataBean.
         */
        private List<TeachingCourseJsonBean> teachingCourseJson;

        public String getTeacherId() {
            return teacherId;
        }

        public void setTeacherId(String teacherId) {
            this.teacherId = teacherId;
        }

        public String getOpenid() {
            return openid;
        }

        public void setOpenid(String openid) {
            this.openid = openid;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getHeadImage() {
            return headImage;
        }

        public void setHeadImage(String headImage) {
            this.headImage = headImage;
        }

        public int getTeachingAge() {
            return teachingAge;
        }

        public void setTeachingAge(int teachingAge) {
            this.teachingAge = teachingAge;
        }

        public int getIsHotTeacher() {
            return isHotTeacher;
        }

        public void setIsHotTeacher(int isHotTeacher) {
            this.isHotTeacher = isHotTeacher;
        }

        public int getIsReadServiceRule() {
            return isReadServiceRule;
        }

        public void setIsReadServiceRule(int isReadServiceRule) {
            this.isReadServiceRule = isReadServiceRule;
        }

        public int getIsStudyPlatformRule() {
            return isStudyPlatformRule;
        }

        public void setIsStudyPlatformRule(int isStudyPlatformRule) {
            this.isStudyPlatformRule = isStudyPlatformRule;
        }

        public int getTotalTeachTime() {
            return totalTeachTime;
        }

        public void setTotalTeachTime(int totalTeachTime) {
            this.totalTeachTime = totalTeachTime;
        }

        public int getMinCourseUnitPrice() {
            return minCourseUnitPrice;
        }

        public void setMinCourseUnitPrice(int minCourseUnitPrice) {
            this.minCourseUnitPrice = minCourseUnitPrice;
        }

        public Object getMaxCourseUnitPrice() {
            return maxCourseUnitPrice;
        }

        public void setMaxCourseUnitPrice(Object maxCourseUnitPrice) {
            this.maxCourseUnitPrice = maxCourseUnitPrice;
        }

        public int getStar() {
            return star;
        }

        public void setStar(int star) {
            this.star = star;
        }

        public String getTeachingFeature() {
            return teachingFeature;
        }

        public void setTeachingFeature(String teachingFeature) {
            this.teachingFeature = teachingFeature;
        }

        public String getSelfTag() {
            return selfTag;
        }

        public void setSelfTag(String selfTag) {
            this.selfTag = selfTag;
        }

        public String getCourseId() {
            return courseId;
        }

        public void setCourseId(String courseId) {
            this.courseId = courseId;
        }

        public String getCourseName() {
            return courseName;
        }

        public void setCourseName(String courseName) {
            this.courseName = courseName;
        }

        public String getTeachingCourse() {
            return teachingCourse;
        }

        public void setTeachingCourse(String teachingCourse) {
            this.teachingCourse = teachingCourse;
        }

        public Object getClassName() {
            return className;
        }

        public void setClassName(Object className) {
            this.className = className;
        }

        public Object getGraduateSchool() {
            return graduateSchool;
        }

        public void setGraduateSchool(Object graduateSchool) {
            this.graduateSchool = graduateSchool;
        }

        public Object getGraduateTime() {
            return graduateTime;
        }

        public void setGraduateTime(Object graduateTime) {
            this.graduateTime = graduateTime;
        }

        public Object getSpecialty() {
            return specialty;
        }

        public void setSpecialty(Object specialty) {
            this.specialty = specialty;
        }

        public Object getEducation() {
            return education;
        }

        public void setEducation(Object education) {
            this.education = education;
        }

        public Object getTeacherAddress() {
            return teacherAddress;
        }

        public void setTeacherAddress(Object teacherAddress) {
            this.teacherAddress = teacherAddress;
        }

        public String getTeacherArea() {
            return teacherArea;
        }

        public void setTeacherArea(String teacherArea) {
            this.teacherArea = teacherArea;
        }

        public int getIsFamous() {
            return isFamous;
        }

        public void setIsFamous(int isFamous) {
            this.isFamous = isFamous;
        }

        public int getIsRecommend() {
            return isRecommend;
        }

        public void setIsRecommend(int isRecommend) {
            this.isRecommend = isRecommend;
        }

        public String getStylePhotos() {
            return stylePhotos;
        }

        public void setStylePhotos(String stylePhotos) {
            this.stylePhotos = stylePhotos;
        }

        public String getProvinceCode() {
            return provinceCode;
        }

        public void setProvinceCode(String provinceCode) {
            this.provinceCode = provinceCode;
        }

        public String getCityCode() {
            return cityCode;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getTeachingTime() {
            return teachingTime;
        }

        public void setTeachingTime(String teachingTime) {
            this.teachingTime = teachingTime;
        }

        public int getIsCheck() {
            return isCheck;
        }

        public void setIsCheck(int isCheck) {
            this.isCheck = isCheck;
        }

        public String getCreated() {
            return created;
        }

        public void setCreated(String created) {
            this.created = created;
        }

        public long getUpdated() {
            return updated;
        }

        public void setUpdated(long updated) {
            this.updated = updated;
        }

        public int getMoney() {
            return money;
        }

        public void setMoney(int money) {
            this.money = money;
        }

        public int getMyMoney() {
            return myMoney;
        }

        public void setMyMoney(int myMoney) {
            this.myMoney = myMoney;
        }

        public String getOnSale() {
            return onSale;
        }

        public void setOnSale(String onSale) {
            this.onSale = onSale;
        }

        public int getArtificialWeight() {
            return artificialWeight;
        }

        public void setArtificialWeight(int artificialWeight) {
            this.artificialWeight = artificialWeight;
        }

        public Object getMachineWeight() {
            return machineWeight;
        }

        public void setMachineWeight(Object machineWeight) {
            this.machineWeight = machineWeight;
        }

        public Object getSimilarity() {
            return similarity;
        }

        public void setSimilarity(Object similarity) {
            this.similarity = similarity;
        }

        public String getTeachType() {
            return teachType;
        }

        public void setTeachType(String teachType) {
            this.teachType = teachType;
        }

        public String getRoomId() {
            return roomId;
        }

        public void setRoomId(String roomId) {
            this.roomId = roomId;
        }

        public int getSysAssistantId() {
            return sysAssistantId;
        }

        public void setSysAssistantId(int sysAssistantId) {
            this.sysAssistantId = sysAssistantId;
        }

        public Object getRemark() {
            return remark;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        public int getIsReceptCourseTicket() {
            return isReceptCourseTicket;
        }

        public void setIsReceptCourseTicket(int isReceptCourseTicket) {
            this.isReceptCourseTicket = isReceptCourseTicket;
        }

        public int getIsReceptCashTicket() {
            return isReceptCashTicket;
        }

        public void setIsReceptCashTicket(int isReceptCashTicket) {
            this.isReceptCashTicket = isReceptCashTicket;
        }

        public boolean isFlag() {
            return flag;
        }

        public void setFlag(boolean flag) {
            this.flag = flag;
        }

        public Object getRosterTeachingCourse() {
            return rosterTeachingCourse;
        }

        public void setRosterTeachingCourse(Object rosterTeachingCourse) {
            this.rosterTeachingCourse = rosterTeachingCourse;
        }

        public List<String> getSelfTagList() {
            return selfTagList;
        }

        public void setSelfTagList(List<String> selfTagList) {
            this.selfTagList = selfTagList;
        }

        public List<TeachingTimeJsonBean> getTeachingTimeJson() {
            return teachingTimeJson;
        }

        public void setTeachingTimeJson(List<TeachingTimeJsonBean> teachingTimeJson) {
            this.teachingTimeJson = teachingTimeJson;
        }

        public List<String> getTeacherAarea() {
            return teacherAarea;
        }

        public void setTeacherAarea(List<String> teacherAarea) {
            this.teacherAarea = teacherAarea;
        }

        public List<TeachingCourseJsonBean> getTeachingCourseJson() {
            return teachingCourseJson;
        }

        public void setTeachingCourseJson(List<TeachingCourseJsonBean> teachingCourseJson) {
            this.teachingCourseJson = teachingCourseJson;
        }

        /**
         * One weekly slot entry: week as a String and timePart as a list of boxed Integers.
         */
        public static class TeachingTimeJsonBean {

            private String week;
            /**
             * Elements are Integer, so a null element is allowed, and unboxing it into an int
             * throws NullPointerException; order and duplicates are kept exactly as stored.
             */
            private List<Integer> timePart;

            public String getWeek() {
                return week;
            }

            public void setWeek(String week) {
                this.week = week;
            }

            public List<Integer> getTimePart() {
                return timePart;
            }

            public void setTimePart(List<Integer> timePart) {
                this.timePart = timePart;
            }
        }

        /**
         * A course entry with an int id, a name and the grades it covers; each course holds its
         * own gradeInfo list.
         */
        public static class TeachingCourseJsonBean {

            /**
             * Primitive int, so an entry whose id was never set reports 0.
             */
            private int courseId;
            private String courseName;
            private List<GradeInfoBean> gradeInfo;

            public int getCourseId() {
                return courseId;
            }

            public void setCourseId(int courseId) {
                this.courseId = courseId;
            }

            public String getCourseName() {
                return courseName;
            }

            public void setCourseName(String courseName) {
                this.courseName = courseName;
            }

            /**
             * Returns the stored list itself, so changes made through it show up in this course
             * entry.
             */
            public List<GradeInfoBean> getGradeInfo() {
                return gradeInfo;
            }

            public void setGradeInfo(List<GradeInfoBean> gradeInfo) {
                this.gradeInfo = gradeInfo;
            }

            /**
             * Innermost level: one grade as an int id and a name; reaching a grade name means
             * walking DataBean, then teachingCourseJson, then gradeInfo, and either list may be
             * null.
             */
            public static class GradeInfoBean {

                private int gradeId;
                private String gradeName;

                public int getGradeId() {
                    return gradeId;
                }

                public void setGradeId(int gradeId) {
                    this.gradeId = gradeId;
                }

                public String getGradeName() {
                    return gradeName;
                }

                public void setGradeName(String gradeName) {
                    this.gradeName = gradeName;
                }
            }
        }
    }
}
