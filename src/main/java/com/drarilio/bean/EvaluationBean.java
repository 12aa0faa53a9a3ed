/*
 * Holds a response made of an int code, a message string and a DataBean payload, and DataBean in
 * turn carries two lists of schedule records, one of NoCommentlistBean and one of
 * OverCommentlistBean. Every class here is a plain mutable holder: getters return the stored
 * reference and setters replace it, with no validation, copying or derived values. The two record
 * classes declare the same thirty-six properties under the same names, but differ in the declared
 * type of studentId and studentName, which matters to any code that reads those two fields.
 */
package com.drarilio.bean;

import java.util.List;

/**
 * No constructor is declared, so the implicit no-argument one leaves code at 0 and msg and data
 * null until set; a caller walking getData().getNoCommentlist() must handle null at both steps.
 */
public class EvaluationBean {

    /**
     * code is a primitive int, so a value that was never set and an explicit 0 look the same to
     * readers of getCode.
     */
    private int code;
    private String msg;
    /**
     * data is the only link to the two nested lists; replacing it through setData drops both lists
     * at once.
     */
    private DataBean data;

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
     * Returns the stored DataBean itself, not a copy, so changes a caller makes to it are seen by
     * every other holder of this EvaluationBean.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Declared static, so it can be created without an enclosing EvaluationBean; it groups the two
     * record lists and has no other state.
     */
    public static class DataBean {
        /**
         * Both lists start null, not empty; an empty list and a missing one are different values
         * here, and callers iterating must check for null first.
         */
        private List<NoCommentlistBean> noCommentlist;
        private List<OverCommentlistBean> overCommentlist;

        /**
         * Returns the list reference as stored, so adding or removing elements through it changes
         * this DataBean's contents directly.
         */
        public List<NoCommentlistBean> getNoCommentlist() {
            return noCommentlist;
        }

        /**
         * Stores the given list as is, null included; no defensive copy is taken, so later changes
         * made by the caller to that list show through here.
         */
        public void setNoCommentlist(List<NoCommentlistBean> noCommentlist) {
            this.noCommentlist = noCommentlist;
        }

        /**
         * Same contract as getNoCommentlist: the live list, or null if it was never set.
         */
        public List<OverCommentlistBean> getOverCommentlist() {
            return overCommentlist;
        }

        public void setOverCommentlist(List<OverCommentlistBean> overCommentlist) {
            this.overCommentlist = overCommentlist;
        }

        /**
         * One record of the first list; every field is set and read on its own, and no method
         * checks that fields agree with each other, for example that startTime comes before
         * endTime.
         */
        public static class NoCommentlistBean {

            /**
             * scheduleId is the only int among the record's identifiers, while orderId, teacherId
             * and studentId are strings, so matching ids across them needs a conversion.
             */
            private int scheduleId;
            private String orderId;
            private String teacherId;
            private String studentId;
            /**
             * Fields typed Object accept a value of any type, such as a boxed number, a String or
             * null; readers must test with instanceof before casting, since a wrong cast throws
             * ClassCastException.
             */
            private Object phone;
            private Object teacherPhone;
            private String week;
            private Object courseNo;
            /**
             * courseDate, startTime and endTime are kept as raw strings; nothing here parses them,
             * so format and ordering checks are left to callers.
             */
            private String courseDate;
            private String startTime;
            /**
             * longStartTime and longEndTime sit beside the string times but are typed Object, and
             * nothing ties their values to startTime and endTime.
             */
            private Object longStartTime;
            private String endTime;
            private Object longEndTime;
            private Object isPay;
            private Object created;
            private Object gradeId;
            private Object gradeName;
            private Object courseAddress;
            private Object courseId;
            private Object courseName;
            private Object isTeacherComment;
            private Object isStudentRead;
            private String teacherName;
            private String studentName;
            private String headImage;
            /**
             * flag is the record's only primitive boolean, so it defaults to false and can never
             * be null, unlike the Object fields around it.
             */
            private boolean flag;
            private Object status;
            private Object isBalance;
            /**
             * amountPayable, balanceProportion and balanceFee are Object, so no arithmetic happens
             * on them here; a caller summing them must first cast each one to whatever numeric
             * type was actually stored.
             */
            private Object amountPayable;
            private Object balanceProportion;
            private Object balanceFee;
            private Object teachType;
            private Object isAddCourse;
            private Object roomId;
            private Object isCompanyTake;
            private Object remark;

            public int getScheduleId() {
                return scheduleId;
            }

            public void setScheduleId(int scheduleId) {
                this.scheduleId = scheduleId;
            }

            public String getOrderId() {
                return orderId;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public String getTeacherId() {
                return teacherId;
            }

            public void setTeacherId(String teacherId) {
                this.teacherId = teacherId;
            }

            public String getStudentId() {
                return studentId;
            }

            public void setStudentId(String studentId) {
                this.studentId = studentId;
            }

            /**
             * Returns Object; calling toString on the result throws NullPointerException when the
             * field was never set.
             */
            public Object getPhone() {
                return phone;
            }

            public void setPhone(Object phone) {
                this.phone = phone;
            }

            public Object getTeacherPhone() {
                return teacherPhone;
            }

            public void setTeacherPhone(Object teacherPhone) {
                this.teacherPhone = teacherPhone;
            }

            public String getWeek() {
                return week;
            }

            public void setWeek(String week) {
                this.week = week;
            }

            public Object getCourseNo() {
                return courseNo;
            }

            public void setCourseNo(Object courseNo) {
                this.courseNo = courseNo;
            }

            public String getCourseDate() {
                return courseDate;
            }

            public void setCourseDate(String courseDate) {
                this.courseDate = courseDate;
            }

            public String getStartTime() {
                return startTime;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public Object getLongStartTime() {
                return longStartTime;
            }

            public void setLongStartTime(Object longStartTime) {
                this.longStartTime = longStartTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public Object getLongEndTime() {
                return longEndTime;
            }

            public void setLongEndTime(Object longEndTime) {
                this.longEndTime = longEndTime;
            }

            public Object getIsPay() {
                return isPay;
            }

            public void setIsPay(Object isPay) {
                this.isPay = isPay;
            }

            public Object getCreated() {
                return created;
            }

            public void setCreated(Object created) {
                this.created = created;
            }

            public Object getGradeId() {
                return gradeId;
            }

            public void setGradeId(Object gradeId) {
                this.gradeId = gradeId;
            }

            public Object getGradeName() {
                return gradeName;
            }

            public void setGradeName(Object gradeName) {
                this.gradeName = gradeName;
            }

            public Object getCourseAddress() {
                return courseAddress;
            }

            public void setCourseAddress(Object courseAddress) {
                this.courseAddress = courseAddress;
            }

            public Object getCourseId() {
                return courseId;
            }

            public void setCourseId(Object courseId) {
                this.courseId = courseId;
            }

            public Object getCourseName() {
                return courseName;
            }

            public void setCourseName(Object courseName) {
                this.courseName = courseName;
            }

            public Object getIsTeacherComment() {
                return isTeacherComment;
            }

            public void setIsTeacherComment(Object isTeacherComment) {
                this.isTeacherComment = isTeacherComment;
            }

            public Object getIsStudentRead() {
                return isStudentRead;
            }

            public void setIsStudentRead(Object isStudentRead) {
                this.isStudentRead = isStudentRead;
            }

            public String getTeacherName() {
                return teacherName;
            }

            public void setTeacherName(String teacherName) {
                this.teacherName = teacherName;
            }

            public String getStudentName() {
                return studentName;
            }

            public void setStudentName(String studentName) {
                this.studentName = studentName;
            }

            public String getHeadImage() {
                return headImage;
            }

            public void setHeadImage(String headImage) {
                this.headImage = headImage;
            }

            /**
             * Named isFlag rather than getFlag, the JavaBean form for a boolean property; it
             * reports false for a record whose flag was never set.
             */
            public boolean isFlag() {
                return flag;
            }

            public void setFlag(boolean flag) {
                this.flag = flag;
            }

            public Object getStatus() {
                return status;
            }

            public void setStatus(Object status) {
                this.status = status;
            }

            public Object getIsBalance() {
                return isBalance;
            }

            public void setIsBalance(Object isBalance) {
                this.isBalance = isBalance;
            }

            public Object getAmountPayable() {
                return amountPayable;
            }

            public void setAmountPayable(Object amountPayable) {
                this.amountPayable = amountPayable;
            }

            public Object getBalanceProportion() {
                return balanceProportion;
            }

            public void setBalanceProportion(Object balanceProportion) {
                this.balanceProportion = balanceProportion;
            }

            public Object getBalanceFee() {
                return balanceFee;
            }

            public void setBalanceFee(Object balanceFee) {
                this.balanceFee = balanceFee;
            }

            public Object getTeachType() {
                return teachType;
            }

            public void setTeachType(Object teachType) {
                this.teachType = teachType;
            }

            public Object getIsAddCourse() {
                return isAddCourse;
            }

            public void setIsAddCourse(Object isAddCourse) {
                this.isAddCourse = isAddCourse;
            }

            public Object getRoomId() {
                return roomId;
            }

            public void setRoomId(Object roomId) {
                this.roomId = roomId;
            }

            public Object getIsCompanyTake() {
                return isCompanyTake;
            }

            public void setIsCompanyTake(Object isCompanyTake) {
                this.isCompanyTake = isCompanyTake;
            }

            public Object getRemark() {
                return remark;
            }

            public void setRemark(Object remark) {
                this.remark = remark;
            }
        }

        /**
         * Same thirty-six properties as NoCommentlistBean, in the same order, but studentId and
         * studentName are Object here instead of String. The two classes share no parent type, so
         * one cannot stand in for the other, and copying those two fields across needs a cast.
         */
        public static class OverCommentlistBean {

            private int scheduleId;
            private String orderId;
            private String teacherId;
            /**
             * Typed Object, unlike the String studentId of NoCommentlistBean; a String stored here
             * comes back as Object and must be cast, e.g. (String) getStudentId(), which throws if
             * some other type was stored.
             */
            private Object studentId;
            private Object phone;
            private Object teacherPhone;
            private String week;
            private Object courseNo;
            private String courseDate;
            private String startTime;
            private Object longStartTime;
            private String endTime;
            private Object longEndTime;
            private Object isPay;
            private Object created;
            private Object gradeId;
            private Object gradeName;
            private Object courseAddress;
            private Object courseId;
            private Object courseName;
            private Object isTeacherComment;
            private Object isStudentRead;
            private String teacherName;
            /**
             * Same difference as studentId: Object in this class, String in NoCommentlistBean.
             */
            private Object studentName;
            private String headImage;
            private boolean flag;
            private Object status;
            private Object isBalance;
            private Object amountPayable;
            private Object balanceProportion;
            private Object balanceFee;
            private Object teachType;
            private Object isAddCourse;
            private Object roomId;
            private Object isCompanyTake;
            private Object remark;

            public int getScheduleId() {
                return scheduleId;
            }

            public void setScheduleId(int scheduleId) {
                this.scheduleId = scheduleId;
            }

            public String getOrderId() {
                return orderId;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public String getTeacherId() {
                return teacherId;
            }

            public void setTeacherId(String teacherId) {
                this.teacherId = teacherId;
            }

            /**
             * Returns Object; comparing it with NoCommentlistBean.getStudentId() through equals
             * only matches equal objects of the same class, so the string "7" and the integer 7 do
             * not match.
             */
            public Object getStudentId() {
                return studentId;
            }

            public void setStudentId(Object studentId) {
                this.studentId = studentId;
            }

            public Object getPhone() {
                return phone;
            }

            public void setPhone(Object phone) {
                this.phone = phone;
            }

            public Object getTeacherPhone() {
                return teacherPhone;
            }

            public void setTeacherPhone(Object teacherPhone) {
                this.teacherPhone = teacherPhone;
            }

            public String getWeek() {
                return week;
            }

            public void setWeek(String week) {
                this.week = week;
            }

            public Object getCourseNo() {
                return courseNo;
            }

            public void setCourseNo(Object courseNo) {
                this.courseNo = courseNo;
            }

            public String getCourseDate() {
                return courseDate;
            }

            public void setCourseDate(String courseDate) {
                this.courseDate = courseDate;
            }

            public String getStartTime() {
                return startTime;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public Object getLongStartTime() {
                return longStartTime;
            }

            public void setLongStartTime(Object longStartTime) {
                this.longStartTime = longStartTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public Object getLongEndTime() {
                return longEndTime;
            }

            public void setLongEndTime(Object longEndTime) {
                this.longEndTime = longEndTime;
            }

            public Object getIsPay() {
                return isPay;
            }

            public void setIsPay(Object isPay) {
                this.isPay = isPay;
            }

            public Object getCreated() {
                return created;
            }

            public void setCreated(Object created) {
                this.created = created;
            }

            public Object getGradeId() {
                return gradeId;
            }

            public void setGradeId(Object gradeId) {
                this.gradeId = gradeId;
            }

            public Object getGradeName() {
                return gradeName;
            }

            public void setGradeName(Object gradeName) {
                this.gradeName = gradeName;
            }

            public Object getCourseAddress() {
                return courseAddress;
            }

            public void setCourseAddress(Object courseAddress) {
                this.courseAddress = courseAddress;
            }

            public Object getCourseId() {
                return courseId;
            }

            public void setCourseId(Object courseId) {
                this.courseId = courseId;
            }

            public Object getCourseName() {
                return courseName;
            }

            public void setCourseName(Object courseName) {
                this.courseName = courseName;
            }

            public Object getIsTeacherComment() {
                return isTeacherComment;
            }

            public void setIsTeacherComment(Object isTeacherComment) {
                this.isTeacherComment = isTeacherComment;
            }

            public Object getIsStudentRead() {
                return isStudentRead;
            }

            public void setIsStudentRead(Object isStudentRead) {
                this.isStudentRead = isStudentRead;
            }

            public String getTeacherName() {
                return teacherName;
            }

            public void setTeacherName(String teacherName) {
                this.teacherName = teacherName;
            }

            /**
             * Returns whatever object was stored; a caller displaying it must handle both null and
             * a non-String value.
             */
            public Object getStudentName() {
                return studentName;
            }

            public void setStudentName(Object studentName) {
                this.studentName = studentName;
            }

            public String getHeadImage() {
                return headImage;
            }

            public void setHeadImage(String headImage) {
                this.headImage = headImage;
            }

            /**
             * flag defaults to false here as well, so a record filled without setFlag reports
             * false.
             */
            public boolean isFlag() {
                return flag;
            }

            public void setFlag(boolean flag) {
                this.flag = flag;
            }

            public Object getStatus() {
                return status;
            }

            public void setStatus(Object status) {
                this.status = status;
            }

            public Object getIsBalance() {
                return isBalance;
            }

            public void setIsBalance(Object isBalance) {
                this.isBalance = isBalance;
            }

            public Object getAmountPayable() {
                return amountPayable;
            }

            public void setAmountPayable(Object amountPayable) {
                this.amountPayable = amountPayable;
            }

            public Object getBalanceProportion() {
                return balanceProportion;
            }

            public void setBalanceProportion(Object balanceProportion) {
                this.balanceProportion = balanceProportion;
            }

            public Object getBalanceFee() {
                return balanceFee;
            }

            public void setBalanceFee(Object balanceFee) {
                this.balanceFee = balanceFee;
            }

            public Object getTeachType() {
                return teachType;
            }

            public void setTeachType(Object teachType) {
                this.teachType = teachType;
            }

            public Object getIsAddCourse() {
                return isAddCourse;
            }

            public void setIsAddCourse(Object isAddCourse) {
                this.isAddCourse = isAddCourse;
            }

            public Object getRoomId() {
                return roomId;
            }

            public void setRoomId(Object roomId) {
                this.roomId = roomId;
            }

            public Object getIsCompanyTake() {
                return isCompanyTake;
            }

            public void setIsCompanyTake(Object isCompanyTake) {
                this.isCompanyTake = isCompanyTake;
            }

            /**
             * remark is the last property; a property added to one record class has to be added to
             * the other by hand to keep the two in step.
             */
            public Object getRemark() {
                return remark;
            }

            public void setRemark(Object remark) {
                this.remark = remark;
            }
        }
    }
}
