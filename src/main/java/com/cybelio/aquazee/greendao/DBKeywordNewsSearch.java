package com.cybelio.aquazee.greendao;

/**
 * Entity mapped to table "DBKEYWORD_NEWS_SEARCH": a keyword used in news search.
 */
public class DBKeywordNewsSearch {

    private Long id;
    private String keyword;

    public DBKeywordNewsSearch(Long id, String keyword) {
        this.id = id;
        this.keyword = keyword;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

}
