package com.drarilio.mvp.ui.entity.online;

import java.util.List;

/**
 * Online search results: a page of teachers and a page of courses.
 */
public class OnlineSearchBean {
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
        private TeacherPageRowsListBean teacherPageRowsList;
        private ColumnPageRowsListBean columnPageRowsList;

        public TeacherPageRowsListBean getTeacherPageRowsList() {
            return teacherPageRowsList;
        }

        public ColumnPageRowsListBean getColumnPageRowsList() {
            return columnPageRowsList;
        }

        public static class TeacherPageRowsListBean {
            private int total;
            private List<RowsBean> rows;

            public int getTotal() {
                return total;
            }

            public List<RowsBean> getRows() {
                return rows;
            }

            public static class RowsBean {
                private String teacherId;
                private String nickname;
                private String headImage;
                private int totalTeachTime;
                private int minCourseUnitPrice;
                private int isRecommend;
                private int star;
                private String courseId;
                private int teachingAge;
                private String teachType;
                private List<String> selfTagList;

                public String getTeacherId() {
                    return teacherId;
                }

                public String getNickname() {
                    return nickname;
                }

                public String getHeadImage() {
                    return headImage;
                }

                public int getTotalTeachTime() {
                    return totalTeachTime;
                }

                public int getMinCourseUnitPrice() {
                    return minCourseUnitPrice;
                }

                public int getIsRecommend() {
                    return isRecommend;
                }

                public int getStar() {
                    return star;
                }

                public String getCourseId() {
                    return courseId;
                }

                public int getTeachingAge() {
                    return teachingAge;
                }

                public String getTeachType() {
                    return teachType;
                }

                public List<String> getSelfTagList() {
                    return selfTagList;
                }
            }
        }

        public static class ColumnPageRowsListBean {
            private int total;
            private List<RowsBeanX> rows;

            public int getTotal() {
                return total;
            }

            public List<RowsBeanX> getRows() {
                return rows;
            }

            public static class RowsBeanX {
                private int id;
                private String showImg;
                private String name;
                private int count;
                private String course;
                private String grade;
                private int isFree;
                private double price;
                private double serviceAmount;
                private String stage;
                private int status;
                private int type;

                public int getId() {
                    return id;
                }

                public String getShowImg() {
                    return showImg;
                }

                public String getName() {
                    return name;
                }

                public int getCount() {
                    return count;
                }

                public String getCourse() {
                    return course;
                }

                public String getGrade() {
                    return grade;
                }

                public int getIsFree() {
                    return isFree;
                }

                public double getPrice() {
                    return price;
                }

                public double getServiceAmount() {
                    return serviceAmount;
                }

                public String getStage() {
                    return stage;
                }

                public int getStatus() {
                    return status;
                }

                public int getType() {
                    return type;
                }
            }
        }
    }
}
