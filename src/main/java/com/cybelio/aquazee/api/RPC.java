/*
 * Each method builds its request's parameters, picks the Jackson type its data should become, and
 * sends the request through AppRestClient with a JsonResponseHandler. That handler reads the reply
 * on success or failure and calls the listener with onSuccess and the converted data, or with
 * onError and a message. A caller casts the result to the type named at the call site: one model,
 * a String or a List of models. One static ObjectMapper serves all calls.
 */
package com.cybelio.aquazee.api;

import com.cybelio.aquazee.model.CategoryJSON;
import com.cybelio.aquazee.model.CommentJSON;
import com.cybelio.aquazee.model.ContactModel;
import com.cybelio.aquazee.model.CustomerJSON;
import com.cybelio.aquazee.model.EventJSON;
import com.cybelio.aquazee.model.MediaJSON;
import com.cybelio.aquazee.model.NewsJSON;
import com.cybelio.aquazee.model.ProductJSON;
import com.cybelio.aquazee.model.ServicesJSON;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.List;

import cz.msebera.android.httpclient.Header;

/**
 * The API calls. Each path (e.g. "index.php?function=news") is also the request's tag. The server
 * answers {"status":"success","data":...}, whose data is parsed into the type the caller casts to,
 * or {"status":"error","message":"..."}, whose message goes to onError.
 */
public class RPC {
    /**
     * An ObjectMapper that is not reconfigured can be used from several threads, so this one
     * instance serves every reply handler.
     */
    private static final ObjectMapper MAPPER = new ObjectMapper();

    //  Customer
    public static void requestAuthentic(String username, String password, APIResponseListener listener) {
        // The credentials go as form parameters of a POST, and the reply's data is read as one
        // CustomerJSON.
        RequestParams params = new RequestParams();
        params.put("username", username);
        params.put("password", password);
        post("user.php?function=login", params, type(CustomerJSON.class), listener);
    }

    public static void requestRegister(String username, String email, String password, APIResponseListener listener) {
        RequestParams params = new RequestParams();
        params.put("username", username);
        params.put("email", email);
        params.put("password", password);
        post("user.php?function=register", params, type(CustomerJSON.class), listener);
    }

    //  Contact, products, services
    public static void requestGetContacts(APIResponseListener listener) {
        get("index.php?function=contact", null, type(ContactModel.class), listener);
    }

    /**
     * The data is a JSON array, and each element becomes a CategoryJSON, so onSuccess receives a
     * List of CategoryJSON.
     */
    public static void requestGetProductCategories(APIResponseListener listener) {
        get("index.php?function=product-categories", null, listOf(CategoryJSON.class), listener);
    }

    /**
     * categoryId goes to the server as the category_id parameter, and the reply is a List of
     * ProductJSON.
     */
    public static void requestGetProductByCategory(int categoryId, APIResponseListener listener) {
        RequestParams params = new RequestParams();
        params.put("category_id", categoryId);
        get("index.php?function=products", params, listOf(ProductJSON.class), listener);
    }

    public static void requestGetServices(APIResponseListener listener) {
        get("index.php?function=services", null, listOf(ServicesJSON.class), listener);
    }

    //  News: every list is a page of the one news call
    public static void requestGetNewsCategories(APIResponseListener listener) {
        get("index.php?function=news-categories", null, listOf(CategoryJSON.class), listener);
    }

    public static void requestGetLatestNews(int pageNumber, APIResponseListener listener) {
        RequestParams params = new RequestParams();
        params.put("page", pageNumber);
        get("index.php?function=news", params, listOf(NewsJSON.class), listener);
    }

    /**
     * Top news is the first page of the category's news: categoryId 4 sends category_id=4 and
     * page=1.
     */
    public static void requestGetTopNews(int categoryId, APIResponseListener listener) {
        requestGetNewsByCategory(categoryId, 1, listener);
    }

    /**
     * Uses the same path, and so the same cancel tag, as every other news call. Cancelling one
     * news request by tag therefore cancels all news requests in flight.
     */
    public static void requestGetNewsByCategory(int categoryId, int pageNumber, APIResponseListener listener) {
        RequestParams params = new RequestParams();
        params.put("category_id", categoryId);
        params.put("page", pageNumber);
        get("index.php?function=news", params, listOf(NewsJSON.class), listener);
    }

    /**
     * Filters the one news call by keyword instead of category; the page still selects which slice
     * of results comes back.
     */
    public static void requestGetNewsByKeyword(String keyword, int pageNumber, APIResponseListener listener) {
        RequestParams params = new RequestParams();
        params.put("keyword", keyword);
        params.put("page", pageNumber);
        get("index.php?function=news", params, listOf(NewsJSON.class), listener);
    }

    //  Media and comments
    public static void requestGetMedia(int pageNumber, APIResponseListener listener) {
        RequestParams params = new RequestParams();
        params.put("page", pageNumber);
        get("index.php?function=media", params, listOf(MediaJSON.class), listener);
    }

    /**
     * A POST whose reply data is read back as one MediaJSON.
     */
    public static void updateViewNumberMedia(int mediaId, APIResponseListener listener) {
        RequestParams params = new RequestParams();
        params.put("id", mediaId);
        post("index.php?function=update-view-media", params, type(MediaJSON.class), listener);
    }

    /**
     * Comments are fetched per post and page, and arrive as a List of CommentJSON.
     */
    public static void requestGetListComment(int postId, int pageNumber, APIResponseListener listener) {
        RequestParams params = new RequestParams();
        params.put("post_id", postId);
        params.put("page", pageNumber);
        get("index.php?function=get-comments", params, listOf(CommentJSON.class), listener);
    }

    /**
     * All four values are sent as POST form fields, and the reply data is read as one CommentJSON.
     */
    public static void requestPostComment(int postId, String name, String email, String comment, APIResponseListener listener) {
        RequestParams params = new RequestParams();
        params.put("post_id", postId);
        params.put("name", name);
        params.put("email", email);
        params.put("comment", comment);
        post("index.php?function=post-comment", params, type(CommentJSON.class), listener);
    }

    //  Events
    public static void requestGetUpComingEvents(APIResponseListener listener) {
        get("index.php?function=events-upcoming", null, listOf(EventJSON.class), listener);
    }

    public static void requestGetAllEvents(int pageNumber, APIResponseListener listener) {
        RequestParams params = new RequestParams();
        params.put("page", pageNumber);
        get("index.php?function=events", params, listOf(EventJSON.class), listener);
    }

    //  Style setting file (downloaded as a plain file from index.php?function=get-style-setting)
    public static void uploadStyleSetting(File file, APIResponseListener listener) {
        // Attaches the file as a multipart part. RequestParams.put throws FileNotFoundException at
        // once when the file cannot be found; no request is then sent, and onError gets the path.
        RequestParams params = new RequestParams();
        try {
            params.put("file", file);
        } catch (FileNotFoundException e) {
            listener.onError("File not found: " + file);
            return;
        }
        // The reply data is converted to a String, so onSuccess gets its text, or null when the
        // reply has no data.
        post("index.php?function=upload-style-setting", params, type(String.class), listener);
    }

    //  Cancel
    public static void cancelRequestByTag(String tag) {
        AppRestClient.cancelRequestsByTAG(tag);
    }

    public static void cancelAllRequest() {
        AppRestClient.cancelAllRequests();
    }

    //  Reply handling
    private static JavaType type(Class<?> cls) {
        // Jackson type for a single value, used by calls whose data is one model or one string.
        return MAPPER.constructType(cls);
    }

    /**
     * Jackson type for a List of cls, so a JSON array converts to an ArrayList of cls.
     */
    private static JavaType listOf(Class<?> cls) {
        return MAPPER.getTypeFactory().constructCollectionType(List.class, cls);
    }

    /**
     * Each request gets its own handler, so a type and a listener are never shared between calls.
     */
    private static void get(String path, RequestParams params, JavaType type, APIResponseListener listener) {
        AppRestClient.get(path, params, new JsonResponseHandler(type, listener));
    }

    private static void post(String path, RequestParams params, JavaType type, APIResponseListener listener) {
        AppRestClient.post(path, params, new JsonResponseHandler(type, listener));
    }

    /**
     * Reads the envelope of a reply, whatever its HTTP status; a listener may be null (the result
     * is then dropped).
     */
    private static class JsonResponseHandler extends TextHttpResponseHandler {
        private final JavaType type;
        private final APIResponseListener listener;

        JsonResponseHandler(JavaType type, APIResponseListener listener) {
            this.type = type;
            this.listener = listener;
        }

        /**
         * Called for 2xx replies. onFailure covers other statuses and network errors. Both go
         * through deliver, so an error message in the body of a 4xx or 5xx reply still reaches
         * onError.
         */
        @Override
        public void onSuccess(int statusCode, Header[] headers, String responseString) {
            deliver(responseString, null);
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
            deliver(responseString, throwable);
        }

        /**
         * Picks the outcome. error starts as the exception's message, or as a fixed text after a
         * 2xx, and is cleared only when status is success. For example,
         * {"status":"error","message":"Wrong password"} gives onError("Wrong password"), and
         * {"status":"success","data":[]} with a list type gives onSuccess with an empty list.
         */
        private void deliver(String body, Throwable throwable) {
            if (listener == null)
                return;
            JsonNode root = null;
            Object data = null;
            String error = throwable != null ? throwable.getMessage() : "Invalid reply from server";
            try {
                root = MAPPER.readTree(body);
                // path returns a missing node instead of null, so a reply without a status reads
                // as empty text and counts as not successful.
                if ("success".equals(root.path("status").asText())) {
                    // When data is absent, get returns null and convertValue returns null, so
                    // onSuccess receives null.
                    data = MAPPER.convertValue(root.get("data"), type);
                    error = null;
                } else if (root.hasNonNull("message")) {
                    error = root.get("message").asText();
                }
            } catch (Exception e) {
                // Only a failure after parsing, such as data that does not fit the target type,
                // replaces the error with that exception's message. A body that is not JSON leaves
                // root null and keeps the earlier text.
                if (root != null)
                    error = e.getMessage();
            }
            // One listener method runs for each reply delivered here.
            if (error == null)
                listener.onSuccess(data);
            else
                listener.onError(error);
        }
    }
}
