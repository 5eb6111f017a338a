/*
 * Declares storage for saved news-search keywords: reading them all, checking whether there are
 * none, and adding one from a query.
 */
package com.cybelio.aquazee.manager;

import com.cybelio.aquazee.greendao.DBKeywordNewsSearch;

import java.util.List;

public interface IDatabaseManager {
    List<DBKeywordNewsSearch> getListKeywordNewsSearch();

    boolean isKeywordNewsSearchEmpty();

    DBKeywordNewsSearch addKeywordNewsSearch(String query);
}
