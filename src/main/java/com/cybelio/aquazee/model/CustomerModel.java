/*
 * Read-only wrapper over a CustomerJSON that passes most fields straight through but turns missing
 * names into empty strings.
 */
package com.cybelio.aquazee.model;

import android.text.TextUtils;

import java.util.List;

public class CustomerModel {
    private CustomerJSON customerJSON;

    /**
     * The JSON object is held by reference, and a null argument makes every getter throw.
     */
    public CustomerModel(CustomerJSON customerJSON) {
        this.customerJSON = customerJSON;
    }

    public int getCustomerID() {
        return customerJSON.id;
    }

    public String getFirstName() {
        // TextUtils.isEmpty treats null and "" alike, so names are never null; email, avatar and
        // roles may be.
        return TextUtils.isEmpty(customerJSON.firstName) ? "" : customerJSON.firstName;
    }

    public String getLastName() {
        return TextUtils.isEmpty(customerJSON.lastName) ? "" : customerJSON.lastName;
    }

    public String getEmail() {
        return customerJSON.email;
    }

    public String getAvatar() {
        return customerJSON.avatar;
    }

    public  List<String> getRoles() {
        return customerJSON.roles;
    }

}
