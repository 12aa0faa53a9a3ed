/*
 * Holds a teacher detail payload as a read-only tree: an envelope of code, msg and a DataBean,
 * which groups one BasicInfoBean with lists of teaching records, success cases and recommended
 * teachers. No class has setters or constructors, so every field keeps its Java default (0 or
 * null) unless the private fields are filled reflectively. Courses nest two levels deep inside the
 * basic info. Recommended teachers reuse the row type of TeacherBean's list.
 */
package com.drarilio.mvp.ui.entity.home;

import com.drarilio.mvp.ui.entity.mine.TeacherBean;

import java.util.List;

/**
 * A teacher's profile page: basic information, teaching record, success cases and recommended teachers.
 */
public class TeacherDetailsBean {
    /**
     * Nothing checks code before data is read; an unfilled code reads as 0 and an unfilled data as
     * null, so callers test data for null before walking into it.
     */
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
        private BasicInfoBean basicInfo;
        /**
         * Each list getter returns the stored list itself, not a copy, so a caller changing it
         * changes this bean; a list never filled stays null rather than empty.
         */
        private List<TeachingRecordBean> teachingRecord;
        private List<SuccessCaseBean> successCase;
        private List<RecommendBean> recommend;

        public BasicInfoBean getBasicInfo() {
            return basicInfo;
        }

        public List<TeachingRecordBean> getTeachingRecord() {
            return teachingRecord;
        }

        public List<SuccessCaseBean> getSuccessCase() {
            return successCase;
        }

        public List<RecommendBean> getRecommend() {
            return recommend;
        }

        /**
         * minCourseUnitPrice is in cents; stylePhotos is a "|"-separated list of image URLs.
         */
        public static class BasicInfoBean {
            private String nickname;
            private String courseName;
            private int teachingAge;
            private int totalTeachTime;
            private int minCourseUnitPrice;
            private String headImage;
            private String phone;
            /**
             * onSale is typed Object, so callers get it uncast and possibly null; test its runtime
             * type before use.
             */
            private Object onSale;
            /**
             * String.split takes a regular expression in which | means alternation, so split("|")
             * breaks "a.jpg|b.jpg" into single characters, while split("\\|") or
             * Pattern.quote("|") gives "a.jpg" and "b.jpg".
             */
            private String stylePhotos;
            private String teachingFeature;
            private List<String> selfTagList;
            /**
             * Each TeachingCourseJsonBean names one course and holds its own list of grades, each
             * grade carrying a gradeName and an int gradeId.
             */
            private List<TeachingCourseJsonBean> teachingCourseJson;

            public String getNickname() {
                return nickname;
            }

            public String getCourseName() {
                return courseName;
            }

            public int getTeachingAge() {
                return teachingAge;
            }

            public int getTotalTeachTime() {
                return totalTeachTime;
            }

            public int getMinCourseUnitPrice() {
                return minCourseUnitPrice;
            }

            public String getHeadImage() {
                return headImage;
            }

            public String getPhone() {
                return phone;
            }

            public Object getOnSale() {
                return onSale;
            }

            public String getStylePhotos() {
                return stylePhotos;
            }

            public String getTeachingFeature() {
                return teachingFeature;
            }

            public List<String> getSelfTagList() {
                return selfTagList;
            }

            public List<TeachingCourseJsonBean> getTeachingCourseJson() {
                return teachingCourseJson;
            }

            public static class TeachingCourseJsonBean {
                private String courseName;
                private List<GradeInfoBean> gradeInfo;

                public String getCourseName() {
                    return courseName;
                }

                public List<GradeInfoBean> getGradeInfo() {
                    return gradeInfo;
                }

                public static class GradeInfoBean {
                    private String gradeName;
                    private int gradeId;

                    public String getGradeName() {
                        return gradeName;
                    }

                    public int getGradeId() {
                        return gradeId;
                    }
                }
            }
        }

        public static class TeachingRecordBean {
            private String teachingTitle;
            private String description;
            private String startTime;
            private String endTime;

            public String getTeachingTitle() {
                return teachingTitle;
            }

            public String getDescription() {
                return description;
            }

            public String getStartTime() {
                return startTime;
            }

            public String getEndTime() {
                return endTime;
            }
        }

        public static class SuccessCaseBean {
            private String caseTitle;
            private String caseDescription;

            public String getCaseTitle() {
                return caseTitle;
            }

            public String getCaseDescription() {
                return caseDescription;
            }
        }

        /**
         * The empty body gives a recommended teacher exactly the fields and getters of a
         * TeacherBean list row, so code that takes a TeacherBean.DataBean.RowsBean accepts these
         * entries too, and a field added to RowsBean appears here as well.
         */
        public static class RecommendBean extends TeacherBean.DataBean.RowsBean {
        }
    }
}
