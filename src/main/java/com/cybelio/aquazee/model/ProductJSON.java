/*
 * Jackson-bound product record; unknown keys are ignored, and snake_case keys map to camelCase
 * fields.
 */
package com.cybelio.aquazee.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ProductJSON implements Serializable {
    public int id;
    public String name;
    @JsonProperty("short_description")
    public String shortDes;
    public String description;
    public String logo;
    public String thumbnail;
    @JsonProperty("link_to")
    public String linkTo;
    public String headline;
    /**
     * category_id arrives as a string, unlike the int id.
     */
    @JsonProperty("category_id")
    public String categoryId;
    /**
     * slider_images is a list of image strings; it stays null when the key is absent.
     */
    @JsonProperty("slider_images")
    public List<String> listImage;
}
