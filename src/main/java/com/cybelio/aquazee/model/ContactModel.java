/*
 * Top-level contact payload: offices nest under the office key and social links under social,
 * beside a plain email string; unknown keys are dropped.
 */
package com.cybelio.aquazee.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ContactModel implements Serializable {
    @JsonProperty("office")
    public ContactJSON office;
    public String email;
    @JsonProperty("social")
    public ContactSocialJSON socialModel;
}
