/*
 * Display wrapper over a NewsJSON. The constructor derives two strings once, the first category's
 * name and a formatted creation date, and the getters pass the remaining fields straight through.
 */
package com.cybelio.aquazee.model;

import com.cybelio.aquazee.helper.TimeUtils;

import java.util.List;

public class NewsModel {
    private NewsJSON newsJSON;
    private String category;
    private String createAt;

    public NewsModel(NewsJSON newsJSON) {
        this.newsJSON = newsJSON;

        List<CategoryJSON> listCat = newsJSON.listCategory;
        // Only the first category counts: categories [A, B] gives A, and a null or empty list
        // gives an empty string.
        if (listCat != null && !listCat.isEmpty()) {
            category = listCat.get(0).name;
        } else {
            category = "";
        }

        // The raw createAt long is converted by TimeUtils.getTimeFormat with the pattern dd MMMMM,
        // yyyy.
        createAt = TimeUtils.getTimeFormat(newsJSON.createAt, "dd MMMMM, yyyy");
    }

    public NewsJSON getNewsJSON() {
        return newsJSON;
    }

    public String getCategory() {
        return category;
    }

    public String getCreateAt() {
        return createAt;
    }

    public String getName() {
        return newsJSON.title;
    }

    public String getThumbnail() {
        return newsJSON.thumbnail;
    }

    public String getShortDescription() {
        return newsJSON.shortDes;
    }

    public String getUrlDescription() {
        return newsJSON.detail;
    }

    public String getUrlShare() {
        return newsJSON.linkTo;
    }
}
