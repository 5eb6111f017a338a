/*
 * Jackson-bound news article carrying its category list; snake_case keys map to camelCase fields,
 * and unknown keys are ignored.
 */
package com.cybelio.aquazee.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class NewsJSON implements Serializable {
    public int id;
    public String title;
    public String thumbnail;
    public String detail;
    /**
     * Both timestamps are read as raw longs; only createAt is formatted, in NewsModel.
     */
    @JsonProperty("create_at")
    public long createAt;
    @JsonProperty("update_at")
    public long updateAt;
    @JsonProperty("short_description")
    public String shortDes;
    @JsonProperty("link_to")
    public String linkTo;
    /**
     * A missing categories key leaves this null, which NewsModel handles.
     */
    @JsonProperty("categories")
    public List<CategoryJSON> listCategory;
}
