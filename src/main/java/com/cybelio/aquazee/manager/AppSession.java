/*
 * Keeps an in-memory cache of contacts, categories, services, news, media and events in one shared
 * instance, filled through the request layer. Most getters answer from their cache when it is
 * filled; otherwise they request the data, store the result and forward it to the caller's
 * listener. Passing isReload true empties the cache first, so the request always runs. Paged lists
 * cache only the first page, so later pages always go to the network. Errors are passed through
 * unchanged and store nothing.
 */
package com.cybelio.aquazee.manager;

import com.cybelio.aquazee.api.APIResponseListener;
import com.cybelio.aquazee.api.RPC;
import com.cybelio.aquazee.app.AppConstant;
import com.cybelio.aquazee.model.CategoryJSON;
import com.cybelio.aquazee.model.ContactModel;
import com.cybelio.aquazee.model.EventJSON;
import com.cybelio.aquazee.model.MediaJSON;
import com.cybelio.aquazee.model.NewsJSON;
import com.cybelio.aquazee.model.ServicesJSON;

import java.util.List;

public class AppSession {
    private static AppSession mInstance;

    /**
     * Lazily creates the one instance; the method is synchronized so that two threads calling at
     * once get the same object.
     */
    public static synchronized AppSession getInstance() {
        if (mInstance == null) {
            mInstance = new AppSession();
        }
        return mInstance;
    }

    //-----------------------------------------------------------------------------
    //  Contact & Product Categories
    //-----------------------------------------------------------------------------
    private ContactModel contactModel;
    private List<CategoryJSON> listProductCategory;
    /**
     * Cache for news categories, filled by getNewsCategories below.
     */
    private List<CategoryJSON> listNewsCategory;


    public void getContactUs(final APIResponseListener listener) {
        getContactUs(false, listener);
    }

    public void getContactUs(boolean isReload, final APIResponseListener listener) {
        // Clearing before the check forces the request below; a failed reload leaves the contact
        // cache empty.
        if(isReload){
            contactModel = null;
        }

        // Unlike the list caches, any non-null contact model counts as a hit.
        if (contactModel != null) {
            listener.onSuccess(contactModel);
        } else {
            RPC.requestGetContacts(new APIResponseListener() {
                @Override
                public void onError(String message) {
                    listener.onError(message);
                }

                @Override
                public void onSuccess(Object results) {
                    // A null result is stored and forwarded, so the next call makes the request
                    // again.
                    contactModel = (ContactModel) results;
                    listener.onSuccess(contactModel);
                }
            });
        }
    }


    public void getProductCategories(final APIResponseListener listener) {
        getProductCategories(false, listener);
    }

    public void getProductCategories(boolean isReload, final APIResponseListener listener) {
        if(isReload){
            listProductCategory = null;
        }

        // An empty list counts as a miss, so a server that returns no categories is asked again on
        // every call.
        if (listProductCategory != null && !listProductCategory.isEmpty()) {
            listener.onSuccess(listProductCategory);
        } else {
            RPC.requestGetProductCategories(new APIResponseListener() {
                @Override
                public void onError(String message) {
                    listener.onError(message);
                }

                @Override
                public void onSuccess(Object results) {
                    // The cast checks only that the result is a List; the element types are not
                    // verified here.
                    listProductCategory = (List<CategoryJSON>) results;
                    listener.onSuccess(listProductCategory);
                }
            });
        }
    }

    //-----------------------------------------------------------------------------
    //  Services
    //-----------------------------------------------------------------------------
    private List<ServicesJSON> listService;

    public void getServices(final APIResponseListener listener) {
        getServices(false, listener);
    }

    public void getServices(boolean isReload, final APIResponseListener listener) {
        if(isReload){
            listService = null;
        }
        if (listService != null && !listService.isEmpty()) {
            // The cached list itself is handed to the listener, so a caller that modifies it
            // changes the cache.
            listener.onSuccess(listService);
        } else {
            RPC.requestGetServices(new APIResponseListener() {
                @Override
                public void onError(String message) {
                    listener.onError(message);
                }

                @Override
                public void onSuccess(Object results) {
                    listService = (List<ServicesJSON>) results;
                    listener.onSuccess(listService);
                }
            });
        }
    }
    //-----------------------------------------------------------------------------
    //  News
    //-----------------------------------------------------------------------------
    private List<NewsJSON> listLatestNews;
    private List<NewsJSON> listTopNews;

    public void getNewsCategories(final APIResponseListener listener) {
        getNewsCategories(false, listener);
    }

    public void getNewsCategories(boolean isReload, final APIResponseListener listener) {
        if(isReload){
            listNewsCategory = null;
        }

        if (listNewsCategory != null && !listNewsCategory.isEmpty()) {
            listener.onSuccess(listNewsCategory);
        } else {
            RPC.requestGetNewsCategories(new APIResponseListener() {
                @Override
                public void onError(String message) {
                    listener.onError(message);
                }

                @Override
                public void onSuccess(Object results) {
                    listNewsCategory = (List<CategoryJSON>) results;
                    listener.onSuccess(listNewsCategory);
                }
            });
        }
    }

    public void getNewsLatest(int pageNumber, final APIResponseListener listener) {
        getNewsLatest(false, pageNumber, listener);
    }

    /**
     * A page number of 0 or below is treated like page 1 for caching.
     */
    public void getNewsLatest(boolean isReload, final int pageNumber, final APIResponseListener listener) {
        if (isReload) {
            listLatestNews = null;
        }

        // Only page 1 or lower can be served from the cache; for example, getNewsLatest(false, 3,
        // l) always requests page 3.
        if (pageNumber <= 1 && listLatestNews != null && !listLatestNews.isEmpty()) {
            listener.onSuccess(listLatestNews);
        } else {
            RPC.requestGetLatestNews(pageNumber, new APIResponseListener() {
                @Override
                public void onError(String message) {
                    listener.onError(message);
                }

                @Override
                public void onSuccess(Object results) {
                    List<NewsJSON> listNews = (List<NewsJSON>) results;
                    // Only a first page replaces the cache. Later pages go straight to the
                    // listener, so the cache never grows by appending pages.
                    if (isReload || pageNumber <= 1) {
                        listLatestNews = listNews;
                    }
                    // The listener receives the fetched page itself, not a merged list.
                    listener.onSuccess(listNews);
                }
            });
        }
    }

    public void getTopNews(final APIResponseListener listener) {
        getTopNews(false, listener);
    }

    public void getTopNews(boolean isReload, final APIResponseListener listener) {
        if(isReload){
            listTopNews = null;
        }
        // Top news has no paging: it keeps one cached list, refreshed only by isReload true or
        // when the list is empty.
        if (listTopNews != null && !listTopNews.isEmpty()) {
            listener.onSuccess(listTopNews);
        } else {

            // The top news request always sends this fixed category id.
            int catID = 57;

            RPC.requestGetTopNews(catID, new APIResponseListener() {
                @Override
                public void onError(String message) {
                    listener.onError(message);
                }

                @Override
                public void onSuccess(Object results) {
                    listTopNews = (List<NewsJSON>) results;
                    // On failure listTopNews keeps its previous value, which is null after a
                    // reload.
                    listener.onSuccess(listTopNews);
                }
            });
        }
    }

    //-----------------------------------------------------------------------------
    //  Media
    //-----------------------------------------------------------------------------
    private List<MediaJSON> listMedia;

    public void getMedia(int pageNumber, final APIResponseListener listener) {
        getMedia(false, pageNumber, listener);
    }

    public void getMedia(boolean isReload, final int pageNumber, final APIResponseListener listener) {
        if (isReload) {
            listMedia = null;
        }
        // Media follows the same paging rule as latest news: the cache is used only for page 1 or
        // lower.
        if (pageNumber <= 1 && listMedia != null && !listMedia.isEmpty()) {
            listener.onSuccess(listMedia);
        } else {
            RPC.requestGetMedia(pageNumber, new APIResponseListener() {
                @Override
                public void onError(String message) {
                    listener.onError(message);
                }

                @Override
                public void onSuccess(Object results) {
                    List<MediaJSON> listData = (List<MediaJSON>) results;
                    // Page 2 and beyond are forwarded without touching listMedia.
                    if (isReload || pageNumber <= 1) {
                        listMedia = listData;
                    }
                    listener.onSuccess(listData);
                }
            });
        }
    }

    //-----------------------------------------------------------------------------
    //  Events
    //-----------------------------------------------------------------------------
    private List<EventJSON> listUpcomingEvents;
    private List<EventJSON> listAllEvents;

    public void requestGetEvents(AppConstant.EVENT_STATUS type, int page, final APIResponseListener listener) {
        // The upcoming list is not paged, so page is ignored for it. Any other status, including
        // null, goes to the paged list of all events.
        if(type == AppConstant.EVENT_STATUS.UPCOMING)
            getUpcomingEvents(listener);
        else
            getAllEvents(page, listener);
    }

    public void getUpcomingEvents(final APIResponseListener listener) {
        getUpcomingEvents(false, listener);
    }

    public void getUpcomingEvents(boolean isReload, final APIResponseListener listener) {
        if (isReload) {
            listUpcomingEvents = null;
        }
        if (listUpcomingEvents != null && !listUpcomingEvents.isEmpty()) {
            listener.onSuccess(listUpcomingEvents);
        } else {
            RPC.requestGetUpComingEvents(new APIResponseListener() {
                @Override
                public void onError(String message) {
                    listener.onError(message);
                }

                @Override
                public void onSuccess(Object results) {
                    List<EventJSON> listData = (List<EventJSON>) results;
                    // The upcoming list is stored only when isReload is true, so after a plain
                    // call the cache stays empty and the next plain call makes the request again.
                    if(isReload)
                        listUpcomingEvents = listData;
                    listener.onSuccess(listData);
                }
            });
        }
    }

    public void getAllEvents(int pageNumber, final APIResponseListener listener) {
        getAllEvents(false, pageNumber, listener);
    }

    /**
     * pageNumber is captured by the callback below, so it must be final or effectively final.
     */
    public void getAllEvents(boolean isReload, final int pageNumber, final APIResponseListener listener) {
        if (isReload) {
            listAllEvents = null;
        }

        if (pageNumber <= 1 && listAllEvents != null && !listAllEvents.isEmpty()) {
            listener.onSuccess(listAllEvents);
        } else {
            // The request runs even for page 1 whenever the cache is empty or was just cleared.
            RPC.requestGetAllEvents(pageNumber, new APIResponseListener() {
                @Override
                public void onError(String message) {
                    listener.onError(message);
                }

                @Override
                public void onSuccess(Object results) {
                    List<EventJSON> listData = (List<EventJSON>) results;
                    // As with latest news, a first page, or any page fetched on reload, becomes
                    // the cache.
                    if(isReload || pageNumber <= 1 )
                        listAllEvents = listData;
                    listener.onSuccess(listData);
                }
            });
        }
    }
}
