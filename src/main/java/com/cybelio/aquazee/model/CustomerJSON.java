/*
 * Jackson-bound customer record; the JSON keys firstname and lastname map to camelCase fields, and
 * roles arrives as an array of strings.
 */
package com.cybelio.aquazee.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CustomerJSON {
    public int id;
    @JsonProperty("firstname")
    public String firstName;
    @JsonProperty("lastname")
    public String lastName;
    public String email;
    public String avatar;
    public List<String> roles;
}
