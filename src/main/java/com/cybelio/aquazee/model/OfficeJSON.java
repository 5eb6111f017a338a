/*
 * Jackson-bound office contact; the coordinates are floats, so a missing key reads as 0, and
 * unknown keys are ignored.
 */
package com.cybelio.aquazee.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class OfficeJSON implements Serializable {
    public String address;
    public String tel;
    public String fax;
    public float latitude;
    public float longitude;
}
