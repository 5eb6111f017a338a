/*
 * Tracks the customer's login state in one shared instance: the state and customer model live in
 * memory, and the credentials or access token live in shared preferences. System logins and
 * registration go through the request layer. On success the model is built, the state and
 * preferences are updated, subscribers are told, and then the caller's listener gets the model.
 * Auto-login reads the saved preferences to choose which login to replay, and logout clears the
 * preferences for the current login type.
 */
package com.cybelio.aquazee.manager;

import android.app.Activity;
import android.text.TextUtils;

import com.cybelio.aquazee.api.APIResponseListener;
import com.cybelio.aquazee.api.RPC;
import com.cybelio.aquazee.app.AppConstant.LOGIN_TYPE;
import com.cybelio.aquazee.helper.SharedPrefUtils;
import com.cybelio.aquazee.listener.CustomerListener;
import com.cybelio.aquazee.model.CustomerJSON;
import com.cybelio.aquazee.model.CustomerModel;

import java.util.ArrayList;
import java.util.List;

public class CustomerManager {
    private static CustomerManager mInstance;

    public static synchronized CustomerManager getInstance() {
        if (mInstance == null) {
            mInstance = new CustomerManager();
        }
        return mInstance;
    }

    /**
     * Starts as not logged in whenever the process starts; only the preferences survive, and
     * callAutoLoginRequest uses them to restore the state.
     */
    private LOGIN_TYPE stateLogin = LOGIN_TYPE.NOT_LOGIN;
    private List<CustomerListener> listeners = new ArrayList<>();
    private CustomerModel customerModel;

    public boolean isLogin() {
        return stateLogin != null && stateLogin != LOGIN_TYPE.NOT_LOGIN;
    }

    private LOGIN_TYPE getLoginCacheType() {
        String username = getUsername();
        String password = getPassword();
        // A saved username and password take priority, making this a system login even if a token
        // is also stored. For example, username "a", an empty password and a stored token give
        // FACEBOOK.
        if (!TextUtils.isEmpty(username) && !TextUtils.isEmpty(password))
            return LOGIN_TYPE.SYSTEM;
        else {
            if (!TextUtils.isEmpty(getFacebookAccessToken()))
                return LOGIN_TYPE.FACEBOOK;
        }
        return LOGIN_TYPE.NOT_LOGIN;
    }

    //  Authentication
    public void callLogin(final String username, final String password, final APIResponseListener listener) {
        RPC.requestAuthentic(username, password, new APIResponseListener() {
            @Override
            public void onError(String message) {
                // A failed login only resets the in-memory state; saved credentials stay and
                // subscribers are not notified.
                stateLogin = LOGIN_TYPE.NOT_LOGIN;
                if (listener != null)
                    listener.onError(message);
            }

            @Override
            public void onSuccess(Object results) {
                parseLoginSystemSuccess(username, password, results, listener);
            }
        });
    }

    public void callRegister(final String username, final String email, final String password, final String passwordConfirmation, final APIResponseListener listener) {
        RPC.requestRegister(username, email, password, new APIResponseListener() {
            @Override
            public void onError(String message) {
                listener.onError(message);
            }

            @Override
            public void onSuccess(Object results) {
                // Registration saves the email, not the username, as the stored login name, so a
                // later auto-login sends the email to requestAuthentic.
                parseLoginSystemSuccess(email, password, results, listener);
            }
        });
    }

    public void callLoginFacebook(final Activity activity, final String token, final APIResponseListener listener) {
        // No server request is made: the token is stored and the state is set at once, with no
        // results object for the customer model.
        parseLoginFacebookSuccess(token, null, listener);
    }

    public boolean callAutoLoginRequest(Activity activity, APIResponseListener listener) {
        LOGIN_TYPE loginType = getLoginCacheType();
        switch (loginType) {
            case NOT_LOGIN:
                if (listener != null)
                    listener.onError("Not Exit Account");
                break;
            case SYSTEM:
                String username = getUsername();
                String password = getPassword();
                callLogin(username, password, listener);
                break;
            case FACEBOOK:
                String facebookToken = getFacebookAccessToken();
                callLoginFacebook(activity, facebookToken, listener);
                break;
        }
        // Returns true in every case; outcomes arrive only through the listener.
        return true;
    }

    public void callLogout(Activity activity, APIResponseListener listener) {
        switch (stateLogin) {
            case NOT_LOGIN:
                // Already logged out: report success without notifying subscribers.
                if (listener != null)
                    listener.onSuccess(true);
                break;

            case SYSTEM:
                stateLogin = LOGIN_TYPE.NOT_LOGIN;
                SharedPrefUtils.removeFromPrefs("username");
                SharedPrefUtils.removeFromPrefs("password");
                // The caller's listener is told before subscribers are notified.
                if (listener != null)
                    listener.onSuccess(true);
                notificationStateLogin();
                break;

            case FACEBOOK:
                logoutFacebook(activity, listener);
                break;
        }

    }

    private void logoutFacebook(Activity activity, APIResponseListener listener) {
        stateLogin = LOGIN_TYPE.NOT_LOGIN;
        // Only the token is removed; any saved username and password remain.
        SharedPrefUtils.removeFromPrefs("access-token");
        listener.onSuccess(true);
        notificationStateLogin();
    }

    //  Result

    private void parseLoginSystemSuccess(String username, String password, Object results, final APIResponseListener listener) {
        // The model is set before updateLoginSystem so that subscribers notified there receive the
        // new customer, not the previous one.
        customerModel = new CustomerModel((CustomerJSON)results);

        updateLoginSystem(username, password);
        if (listener != null) listener.onSuccess(customerModel);
    }

    private void parseLoginFacebookSuccess(String fbToken, Object results, final APIResponseListener listener) {
        customerModel = new CustomerModel((CustomerJSON)results);
        updateLoginFacebook(fbToken);
        if (listener != null) listener.onSuccess(customerModel);
    }

    //  Manager Listeners
    public void subscribeStateLogin(CustomerListener listener) {
        // A listener already present (by equals) is not added twice, so it is notified once per
        // change.
        if (!listeners.contains(listener))
            listeners.add(listener);
    }

    public void unSubscribeStateLogin(CustomerListener listener) {
        listeners.remove(listener);
    }

    //  get information

    public CustomerModel getCustomerModel() {
        // The model is kept after logout, so this check is what hides it once the state is
        // NOT_LOGIN.
        return isLogin() ? customerModel : null;
    }

    public int getAccountID() {
        if (isLogin() && customerModel != null)
            return customerModel.getCustomerID();
        // -1 means there is no logged-in customer or no model.
        return -1;
    }

    public String getUsername() {
        return SharedPrefUtils.getFromPrefs("username", "");
    }

    public String getPassword() {
        return SharedPrefUtils.getFromPrefs("password", "");
    }

    //  Updated Login Session

    private void updateLoginSystem(String username, String password) {
        stateLogin = LOGIN_TYPE.SYSTEM;
        SharedPrefUtils.saveToPrefs("username", username);
        updatePassword(password);
        notificationStateLogin();
    }

    private void updateLoginFacebook(String token) {
        stateLogin = LOGIN_TYPE.FACEBOOK;
        SharedPrefUtils.saveToPrefs("access-token", token);
        notificationStateLogin();
    }

    private void updatePassword(String password) {
        SharedPrefUtils.saveToPrefs("password", password);
    }

    //  Handle notify Listeners
    private void notificationStateLogin() {
        // Subscribers must not subscribe or unsubscribe inside these callbacks, because changing
        // the ArrayList during this for-each loop throws ConcurrentModificationException.
        for (CustomerListener listener : listeners) {
            if (stateLogin == LOGIN_TYPE.NOT_LOGIN)
                listener.onCustomerLogout();
            else
                listener.onCustomerLoggedIn(customerModel);
        }
    }

    private String getFacebookAccessToken() {
        return SharedPrefUtils.getFromPrefs("access-token", "");
    }
}
