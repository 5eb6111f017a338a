/*
 * Jackson-bound pair of office entries, each an OfficeJSON, read from the representative_office
 * and second_office keys; other keys are ignored.
 */
package com.cybelio.aquazee.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ContactJSON implements Serializable {
    @JsonProperty("representative_office")
    public OfficeJSON representativeOffice;
    @JsonProperty("second_office")
    public OfficeJSON secondOffice;
}
