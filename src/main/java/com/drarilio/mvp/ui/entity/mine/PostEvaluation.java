/*
 * Holds an evaluation to send, set once by the constructor.
 */
package com.drarilio.mvp.ui.entity.mine;

/**
 * Body of a submitted evaluation.
 */
public class PostEvaluation {
    /**
     * No getter reads these private fields, so they leave the object only through reflection, as a
     * serializer does.
     */
    private int studentId;
    private int teacherId;
    private int scheduleId;
    private String studentName;
    private String teacherName;
    private String orderId;
    private String mark;
    /**
     * commentTags is one String rather than a list, so several tags must be joined into it by the
     * caller.
     */
    private String commentTags;
    private String commentContent;

    public PostEvaluation(int studentId, int teacherId, int scheduleId, String studentName, String teacherName, String orderId, String mark, String commentTags, String commentContent) {
        this.studentId = studentId;
        this.teacherId = teacherId;
        this.scheduleId = scheduleId;
        this.studentName = studentName;
        this.teacherName = teacherName;
        this.orderId = orderId;
        this.mark = mark;
        this.commentTags = commentTags;
        this.commentContent = commentContent;
    }
}
