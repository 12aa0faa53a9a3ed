/*
 * Holds one review as six strings fixed by the constructor and read back through getters; nothing
 * parses or checks them.
 */
package com.drarilio.mvp.ui.entity.home;

/**
 * One student review shown on a teacher's page; mark is the star count as text.
 */
public class DetailsComment {
    private String studentHeadImg;
    private String studentName;
    private String gradeName;
    /**
     * Kept as text; nothing here checks that it holds a number.
     */
    private String mark;
    private String created;
    private String commentContent;

    /**
     * Every parameter is a String, so passing arguments in the wrong order still compiles;
     * gradeName comes third, before mark.
     */
    public DetailsComment(String studentHeadImg, String studentName, String gradeName, String mark, String created, String commentContent) {
        this.studentHeadImg = studentHeadImg;
        this.studentName = studentName;
        this.gradeName = gradeName;
        this.mark = mark;
        this.created = created;
        this.commentContent = commentContent;
    }

    public String getStudentHeadImg() {
        return studentHeadImg;
    }

    public String getStudentName() {
        return studentName;
    }

    public String getGradeName() {
        return gradeName;
    }

    public String getMark() {
        return mark;
    }

    public String getCreated() {
        return created;
    }

    public String getCommentContent() {
        return commentContent;
    }
}
