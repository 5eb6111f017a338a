package com.cybelio.aquazee.api;

/**
 * Result of one API call: the parsed reply, or the server's error message.
 */
public interface APIResponseListener {
    void onSuccess(Object results);

    void onError(String message);
}
