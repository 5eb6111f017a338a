/*
 * Jackson-bound event record with a nested info object; snake_case keys map to camelCase fields,
 * and unknown keys are ignored.
 */
package com.cybelio.aquazee.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class EventJSON implements Serializable {
    public int id;
    public String name;
    public String schedule;
    public String thumbnail;
    public String status;
    public String description;
    public String duration;
    public String time;
    @JsonProperty("short_description")
    public String shortDes;
    @JsonProperty("link_to")
    public String linkTo;
    /**
     * start_date and end_date hold epoch seconds, which EventModel multiplies by 1000; a missing
     * key leaves the primitive at 0.
     */
    @JsonProperty("start_date")
    public long startDate;
    @JsonProperty("end_date")
    public long endDate;
    @JsonProperty("info")
    public EventInfoJSON info;
}
