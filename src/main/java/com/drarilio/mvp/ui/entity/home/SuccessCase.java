/*
 * Holds a title and a description, both fixed by the constructor and read through getters.
 */
package com.drarilio.mvp.ui.entity.home;

/**
 * A success case shown on a teacher's page.
 */
public class SuccessCase {
    private String caseTitle;
    private String caseDescription;

    /**
     * Both parameters are Strings, so swapped arguments still compile.
     */
    public SuccessCase(String caseTitle, String caseDescription) {
        this.caseTitle = caseTitle;
        this.caseDescription = caseDescription;
    }

    public String getCaseTitle() {
        return caseTitle;
    }

    public String getCaseDescription() {
        return caseDescription;
    }
}
