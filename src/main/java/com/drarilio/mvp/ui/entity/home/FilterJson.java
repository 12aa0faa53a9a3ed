/*
 * Holds query values for a filtered, paged list: course, grade, sex, a teaching age range,
 * teaching feature, page, rows, list type, access token and keyword. It implements Serializable,
 * so it can travel through Java serialization. Four constructors fill different subsets of the
 * fields. Any field a constructor skips keeps its Java default, null for Strings and 0 for ints,
 * so an unset courseId cannot be told apart from 0. Setters change single fields afterwards, for
 * example setPage to ask for another page.
 */
package com.drarilio.mvp.ui.entity.home;

import java.io.Serializable;

public class FilterJson implements Serializable {

    private int courseId;
    private String gradeName;
    private String sex;
    /**
     * Both ends of the age range are Strings, so nothing here checks them as numbers or checks
     * that start comes before end.
     */
    private String teachingAgeStart;
    private String teachingAgeEnd;
    private String teachingFeature;
    /**
     * Every constructor sets page and rows. The other fields depend on which constructor was used.
     */
    private int page;
    private int rows;
    private int listType;
    /**
     * Set only by the two longest constructors or by setAccessToken, otherwise null.
     */
    private String accessToken;
    /**
     * Set only by the eleven-argument constructor or by setKeyWord, otherwise null.
     */
    private String keyWord;

    /**
     * Sets every field except keyWord.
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
     * Leaves the age range, listType, accessToken and keyWord at their defaults.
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
     * Paging-only form, in which every other field stays null or 0.
     */
    public FilterJson(int page,int rows){
        this.page = page;
        this.rows = rows;
    }
}
