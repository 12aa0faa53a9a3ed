package com.drarilio.mvp.ui.entity.online;

/**
 * One page of exam-boost columns.
 * Same shape as the public courses page.
 */
public class TestColumnMeBean extends CommonCourseBean {
}
