/*
 * Carries the parameters of a paged, filtered list query: course, grade, sex, a teaching-age
 * range, a feature string, page and row counts, a list type, an access token and a keyword. Four
 * constructors fill different subsets, and any field a constructor skips keeps its default of 0 or
 * null until a setter changes it.
 */
package com.drarilio.bean;

import java.io.Serializable;

/**
 * Implements Serializable, so Java serialization writes every field, accessToken included; with no
 * no-argument constructor, each instance is built through one of the four constructors below.
 */
public class FilterJson implements Serializable {
    private int courseId;
    private String gradeName;
    private String sex;
    /**
     * The age bounds are strings, so nothing here ensures that either is numeric or that start is
     * not above end.
     */
    private String teachingAgeStart;
    private String teachingAgeEnd;
    private String teachingFeature;
    /**
     * page and rows are stored as given; 0 or a negative value is accepted without complaint.
     */
    private int page;
    private int rows;
    private int listType;
    private String accessToken;
    private String keyWord;

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public String getGradeName() {
        return gradeName;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getTeachingAgeStart() {
        return teachingAgeStart;
    }

    public void setTeachingAgeStart(String teachingAgeStart) {
        this.teachingAgeStart = teachingAgeStart;
    }

    public String getTeachingAgeEnd() {
        return teachingAgeEnd;
    }

    public void setTeachingAgeEnd(String teachingAgeEnd) {
        this.teachingAgeEnd = teachingAgeEnd;
    }

    public String getTeachingFeature() {
        return teachingFeature;
    }

    public void setTeachingFeature(String teachingFeature) {
        this.teachingFeature = teachingFeature;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getRows() {
        return rows;
    }

    public void setRows(int rows) {
        this.rows = rows;
    }

    public int getListType() {

        return listType;
    }

    public void setListType(int listType) {
        this.listType = listType;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    /**
     * Sets every field except keyWord, which stays null.
     */
    public FilterJson(int courseId, String gradeName, String sex, String teachingAgeStart, String teachingAgeEnd, String teachingFeature, int page, int rows, int listType, String accessToken) {
        this.courseId = courseId;
        this.gradeName = gradeName;
        this.sex = sex;
        this.teachingAgeStart = teachingAgeStart;
        this.teachingAgeEnd = teachingAgeEnd;
        this.teachingFeature = teachingFeature;
        this.page = page;
        this.rows = rows;
        this.listType = listType;
        this.accessToken = accessToken;
    }
    /**
     * The only constructor that sets all eleven fields.
     */
    public FilterJson(int courseId, String gradeName, String sex, String teachingAgeStart, String teachingAgeEnd, String teachingFeature, int page, int rows, int listType, String accessToken, String keyWord) {
        this.courseId = courseId;
        this.gradeName = gradeName;
        this.sex = sex;
        this.teachingAgeStart = teachingAgeStart;
        this.teachingAgeEnd = teachingAgeEnd;
        this.teachingFeature = teachingFeature;
        this.page = page;
        this.rows = rows;
        this.listType = listType;
        this.accessToken = accessToken;
        this.keyWord = keyWord;
    }


    /**
     * Leaves teachingAgeStart, teachingAgeEnd, accessToken and keyWord null and listType 0; e.g.
     * new FilterJson(5, "a", "b", "c", 1, 20) gives courseId 5, page 1, rows 20 and listType 0.
     */
    public FilterJson(int courseId, String gradeName, String sex, String teachingFeature, int page, int rows) {
        this.courseId = courseId;
        this.gradeName = gradeName;
        this.sex = sex;
        this.teachingFeature = teachingFeature;
        this.page = page;
        this.rows = rows;
    }

    /**
     * Sets paging only: new FilterJson(1, 10) leaves courseId and listType at 0 and all seven
     * string fields null.
     */
    public FilterJson(int page, int rows) {
        this.page = page;
        this.rows = rows;
    }

}
