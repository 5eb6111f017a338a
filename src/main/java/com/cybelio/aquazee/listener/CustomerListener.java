/*
 * Callback told when the customer logs out, or logs in with the resulting model.
 */
package com.cybelio.aquazee.listener;

import com.cybelio.aquazee.model.CustomerModel;

public interface CustomerListener {
    void onCustomerLogout();
    void onCustomerLoggedIn(CustomerModel loginModel);
}
