/*
 * Carries a search request body of rows, page and keyWord, set once by the constructor and with no
 * getters.
 */
package com.drarilio.mvp.ui.entity.online;

/**
 * Body of an online search.
 */
public class PostOnlineSearch {
    private int rows;
    private int page;
    private String keyWord;

    public PostOnlineSearch(int rows, int page, String keyWord) {
        this.rows = rows;
        this.page = page;
        this.keyWord = keyWord;
    }
}
