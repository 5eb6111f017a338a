/*
 * Jackson-bound social links, one Facebook and one website string, with unknown keys ignored.
 */
package com.cybelio.aquazee.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ContactSocialJSON implements Serializable {
    public String facebook;
    public String website;
}
