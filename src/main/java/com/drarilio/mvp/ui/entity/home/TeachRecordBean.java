/*
 * Holds one record as four strings fixed by the constructor and read through getters.
 */
package com.drarilio.mvp.ui.entity.home;

/**
 * One entry of a teacher's teaching record.
 */
public class TeachRecordBean {
    private String teachingTitle;
    /**
     * Start and end times are stored as given; nothing parses them or checks that start comes
     * before end.
     */
    private String startTime;
    private String endTime;
    private String description;

    /**
     * All four are Strings, so argument order matters.
     */
    public TeachRecordBean(String teachingTitle, String startTime, String endTime, String description) {
        this.teachingTitle = teachingTitle;
        this.startTime = startTime;
        this.endTime = endTime;
        this.description = description;
    }

    public String getTeachingTitle() {
        return teachingTitle;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getDescription() {
        return description;
    }
}
