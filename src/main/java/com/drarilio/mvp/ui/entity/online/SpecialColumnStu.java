package com.drarilio.mvp.ui.entity.online;

/**
 * One page of the columns of a school stage.
 * Same shape as the public courses page.
 */
public class SpecialColumnStu extends CommonCourseBean {
}
