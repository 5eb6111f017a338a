/*
 * Jackson-bound contact and location details of an event; price and coordinates stay strings as
 * sent, and unknown keys are ignored.
 */
package com.cybelio.aquazee.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class EventInfoJSON implements Serializable {
    public String address;
    public String phone;
    public String email;
    public String price;
    public String longitude;
    public String latitude;
}
