/*
 * Jackson-bound video entry; the link arrives as youtube_url and the view count as view_number,
 * with unknown keys ignored.
 */
package com.cybelio.aquazee.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MediaJSON implements Serializable {
    public int id;
    public String thumbnail;
    public String title;
    @JsonProperty("view_number")
    public int viewNumber;
    @JsonProperty("youtube_url")
    public String url;
}
