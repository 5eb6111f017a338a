package com.cybelio.aquazee.api;

import com.cybelio.aquazee.app.AppConstant;
import com.cybelio.aquazee.app.GlobalApplication;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

/**
 * The one HTTP client of the app. Every request is tagged with its path (e.g.
 * "index.php?function=news") and sent with the application context, so cancelRequestsByTAG finds it.
 */
public class AppRestClient {
    private static final AsyncHttpClient client = new AsyncHttpClient();

    public static String getAbsoluteUrl(String path) {
        return AppConstant.API_URL + path;
    }

    public static void get(String path, RequestParams params, AsyncHttpResponseHandler responseHandler) {
        responseHandler.setTag(path);
        client.get(GlobalApplication.getAppContext(), getAbsoluteUrl(path), params, responseHandler);
    }

    public static void post(String path, RequestParams params, AsyncHttpResponseHandler responseHandler) {
        responseHandler.setTag(path);
        client.post(GlobalApplication.getAppContext(), getAbsoluteUrl(path), params, responseHandler);
    }

    public static void cancelRequestsByTAG(String tag) {
        client.cancelRequestsByTAG(tag, true);
    }

    public static void cancelAllRequests() {
        client.cancelAllRequests(true);
    }
}
