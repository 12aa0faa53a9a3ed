/*
 * Models a nested result made of an int code, a message string and a data part that holds two
 * lists of schedule entries, one of NoCommentlistBean and one of OverCommentlistBean. Every level
 * is a mutable holder with only the implicit no-argument constructor and a getter and setter per
 * field, so values arrive only through the setters. A reader walks it as getData(), then
 * getNoCommentlist() or getOverCommentlist(), then the per-entry getters, and must check each step
 * for null because no reference field is given a starting value. Many entry fields are typed
 * Object, so their getters hand back whatever was stored with no conversion.
 */
package com.drarilio.mvp.ui.entity.mine;

import java.util.List;

public class EvaluationBean {

    /**
     * Primitive int, so a fresh instance reads 0 until setCode runs, and a reader cannot tell an
     * unset code from an explicit 0.
     */
    private int code;
    /**
     * Null on a new instance; display code should handle that rather than calling String methods
     * on it directly.
     */
    private String msg;
    /**
     * Null until setData is called, so getData().getNoCommentlist() on a fresh instance throws
     * NullPointerException.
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
     * Returns the held DataBean itself, not a copy, so setters called on the result change what
     * later calls see.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be built as new EvaluationBean.DataBean() without an enclosing
     * instance; it only groups the two lists and does not check that they are distinct or
     * non-empty.
     */
    public static class DataBean {
        /**
         * Stays null until setNoCommentlist runs; null and an empty list are separate states here,
         * so a loop over it needs a null check first.
         */
        private List<NoCommentlistBean> noCommentlist;
        /**
         * Independent of noCommentlist: setting one list leaves the other unchanged, so both can
         * be null, both filled, or any mix.
         */
        private List<OverCommentlistBean> overCommentlist;

        /**
         * Returns the stored list itself, so adding or removing entries through the result changes
         * this DataBean's contents directly.
         */
        public List<NoCommentlistBean> getNoCommentlist() {
            return noCommentlist;
        }

        /**
         * Keeps the caller's list by reference; later changes the caller makes to that list show
         * through getNoCommentlist, and passing null returns it to the unset state.
         */
        public void setNoCommentlist(List<NoCommentlistBean> noCommentlist) {
            this.noCommentlist = noCommentlist;
        }

        /**
         * Same reference rule as getNoCommentlist: the returned list is the stored one, not a
         * snapshot.
         */
        public List<OverCommentlistBean> getOverCommentlist() {
            return overCommentlist;
        }

        /**
         * Stores the given reference as is, with no copy and no null check.
         */
        public void setOverCommentlist(List<OverCommentlistBean> overCommentlist) {
            this.overCommentlist = overCommentlist;
        }

        /**
         * Entry type of the first list; it has the same field names as OverCommentlistBean, but
         * here studentId and studentName are String, whereas the other class types them Object, so
         * copying between the two needs a conversion for those two fields.
         */
        public static class NoCommentlistBean {

            /**
             * Primitive int, so an entry never given a scheduleId reads 0, not null.
             */
            private int scheduleId;
            private String orderId;
            private String teacherId;
            private String studentId;
            /**
             * Typed Object, so any value can be stored; a reader must test instanceof before
             * casting, because casting a stored Long to String throws ClassCastException.
             */
            private Object phone;
            private Object teacherPhone;
            private String week;
            private String courseDate;
            private String startTime;
            /**
             * Set separately from the String startTime; nothing keeps the two in step, so one can
             * be filled while the other stays null.
             */
            private Object longStartTime;
            private String endTime;
            /**
             * Same as longStartTime: independent of endTime, with no check that the two agree.
             */
            private Object longEndTime;
            private Object isPay;
            private Object created;
            private Object gradeId;
            private Object gradeName;
            private Object courseAddress;
            private Object courseNo;
            private Object courseId;
            private Object courseName;
            private Object isTeacherComment;
            private Object isStudentRead;
            private String teacherName;
            private String studentName;
            private String headImage;
            /**
             * Primitive boolean, so it reads false until setFlag(true) is called.
             */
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

            /**
             * Returns 0 for an entry whose scheduleId was never set.
             */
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
             * Returns the stored Object unchanged, or null if setPhone was never called.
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

            /**
             * Hands back exactly what was stored; if a Long such as 1000L was set, the caller gets
             * that boxed Long and must cast it before doing arithmetic.
             */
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

            /**
             * Untyped, so equality depends on the stored class: getIsPay().equals(1) is true only
             * for an Integer 1, while a stored Long 1L or String "1" compares unequal.
             */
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

            public Object getCourseNo() {
                return courseNo;
            }

            public void setCourseNo(Object courseNo) {
                this.courseNo = courseNo;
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

            /**
             * Follows the same rule as getIsPay: compare with a value of the same boxed type, or
             * the check fails silently.
             */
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
             * Uses the is-prefix because the field is a primitive boolean; it never returns null.
             */
            public boolean isFlag() {
                return flag;
            }

            public void setFlag(boolean flag) {
                this.flag = flag;
            }

            /**
             * Object-typed like the other untyped fields, so a switch over it needs a cast to a
             * concrete type first.
             */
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

            /**
             * Untyped, so arithmetic needs a cast, for example ((Number)
             * getAmountPayable()).doubleValue(); that call throws NullPointerException when
             * nothing was stored.
             */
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
             * Last getter of this entry; returns null until setRemark runs.
             */
            public Object getRemark() {
                return remark;
            }

            public void setRemark(Object remark) {
                this.remark = remark;
            }
        }

        /**
         * Entry type of the second list; same field set as NoCommentlistBean, with courseNo
         * declared right after week and studentId and studentName typed Object instead of String.
         */
        public static class OverCommentlistBean {

            private int scheduleId;
            private String orderId;
            private String teacherId;
            /**
             * Object here, unlike the String in NoCommentlistBean, so a value read from
             * getStudentId must be checked with instanceof String before being used as text.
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
             * Object-typed; String.valueOf(getStudentName()) yields the text "null" for an unset
             * field instead of throwing.
             */
            private Object studentName;
            private String headImage;
            /**
             * Primitive boolean, false by default, independent of the flag of any
             * NoCommentlistBean.
             */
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

            /**
             * Returns 0 when scheduleId was never set, the same default as in NoCommentlistBean.
             */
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
             * Returns Object, so code written against NoCommentlistBean.getStudentId, which
             * returns String, does not compile against this class without a cast.
             */
            public Object getStudentId() {
                return studentId;
            }

            /**
             * Accepts any Object, including a String, a number or null, and stores it as is.
             */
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

            /**
             * Returns whatever was stored, with no parsing from startTime; the two are filled
             * independently.
             */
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
             * Returns Object, so assigning it to a String variable needs a cast that throws
             * ClassCastException if a non-String was stored.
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
             * Never null, since the field is a primitive boolean.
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
             * Final getter; the untyped value comes back exactly as stored, or null.
             */
            public Object getRemark() {
                return remark;
            }

            /**
             * Accepts any object, including null, with no validation.
             */
            public void setRemark(Object remark) {
                this.remark = remark;
            }
        }
    }
}
