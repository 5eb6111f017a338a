/*
 * Live-channel record that Jackson can fill from server JSON, or that code can build directly
 * through the five-argument constructor.
 */
package com.cybelio.aquazee.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LiveChannelJSON implements Serializable {
    public int id;
    public String title;
    public String thumbnail;

    public String image;
    /**
     * subTitle has no JsonProperty, so Jackson matches it only to a key spelled subTitle.
     */
    public String subTitle;
    @JsonProperty("short_description")
    public String shortDes;

    /**
     * For Jackson, which fills the fields from a server payload.
     */
    public LiveChannelJSON() {
    }

    /**
     * The argument order differs from the field order: thumb comes third and des fourth. id is
     * left at 0.
     */
    public LiveChannelJSON(String title, String subTitle, String thumb, String des, String image) {
        this.title = title;
        this.thumbnail = thumb;
        this.shortDes = des;
        this.subTitle = subTitle;
        this.image = image;
    }
}
