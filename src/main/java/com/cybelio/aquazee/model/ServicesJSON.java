/*
 * Jackson-bound service entry; service_icon, short_description and link_to map to camelCase
 * fields, and unknown keys are ignored.
 */
package com.cybelio.aquazee.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ServicesJSON implements Serializable {
    public int id;
    public String title;
    public String description;
    @JsonProperty("service_icon")
    public String serviceIcon;
    @JsonProperty("short_description")
    public String shortDescription;
    @JsonProperty("link_to")
    public String linkTo;
    public String thumbnail;
}
