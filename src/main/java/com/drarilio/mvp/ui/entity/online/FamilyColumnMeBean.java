package com.drarilio.mvp.ui.entity.online;

/**
 * One page of family-education columns.
 * Same shape as the public courses page.
 */
public class FamilyColumnMeBean extends CommonCourseBean {
}
