/*
 * Jackson-bound category record that ignores unknown JSON keys; the product count arrives as a
 * string under the product_number key.
 */
package com.cybelio.aquazee.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CategoryJSON implements Serializable {
    public int id;
    public String name;
    public String image;
    @JsonProperty("product_number")
    public String productNumber;
}
