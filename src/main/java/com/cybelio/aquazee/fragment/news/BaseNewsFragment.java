/*
 * Base for news screens that fetch the latest news a page at a time through AppSession and pass
 * each page to the subclass's onResponseNews. Page 1 is flagged as a reload. pageNumber holds the
 * next page to fetch: it restarts at 0 when the view is destroyed, reloadData sets it to 1, and
 * each successful response adds one. Subclasses supply the loading indicator, which
 * startAnimLoading and stopAnimLoading show and hide. They may override onResponseCategories to
 * receive categories. Item taps open a NewsDetailFragment.
 */
package com.cybelio.aquazee.fragment.news;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.cybelio.aquazee.api.APIResponseListener;
import com.cybelio.aquazee.api.RPC;
import com.cybelio.aquazee.base.BaseMainFragment;
import com.cybelio.aquazee.helper.DialogUtil;
import com.cybelio.aquazee.listener.AdapterActionListener;
import com.cybelio.aquazee.manager.AppSession;
import com.cybelio.aquazee.model.CategoryJSON;
import com.cybelio.aquazee.model.NewsJSON;
import com.cybelio.aquazee.model.NewsModel;

import java.util.List;

public abstract class BaseNewsFragment extends BaseMainFragment implements AdapterActionListener {

    /**
     * Only the next getNewsLatest call receives it. requestGetListNews clears it right after that
     * call, so load-more pages are not sent as reloads.
     */
    private boolean isReload;
    /**
     * Next page to fetch. It is 0 when no page has been fetched since the view was last destroyed.
     */
    private int pageNumber;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean onBackPressed() {
        return mHostActivityInterface.popBackStack();
    }

    /**
     * Views are unbound first. Then pending requests are cancelled by this tag string, which must
     * match the tag the news requests are sent with, and paging starts again with the next view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        RPC.cancelRequestByTag("index.php?function=news");
        pageNumber = 0;
    }

    public void reloadData() {
        pageNumber = 1;
        isReload = true;
        requestGetListNews();
    }

    public void requestGetListNews() {
        // The field starts at 0 with each view, so its first call and any non-positive value both
        // request page 1.
        if (pageNumber <= 1) {
            pageNumber = 1;
        }
        AppSession.getInstance().getNewsLatest(isReload, pageNumber, new APIResponseListener() {
            @Override
            public void onError(String message) {
                // pageNumber is not advanced on error, so the next request asks for the same page
                // again.
                stopAnimLoading();
                DialogUtil.showMessageBox(mContext, message);
            }

            @Override
            public void onSuccess(Object results) {
                stopAnimLoading();
                List<NewsJSON> listNews = (List<NewsJSON>) results;
                // Example: after reloadData the response to page 1 is passed as a reload and
                // pageNumber becomes 2. The next load-more then appends page 2 and moves on to 3.
                if (pageNumber == 1) {
                    onResponseNews(listNews, true);
                } else {
                    onResponseNews(listNews, false);
                }
                pageNumber = pageNumber + 1;
            }
        });
        isReload = false;
    }

    public void requestGetNewsCategories() {
        // Unlike requestGetListNews, this shows the indicator itself before sending.
        startAnimLoading();
        AppSession.getInstance().getNewsCategories(new APIResponseListener() {
            @Override
            public void onError(String message) {
                // An error only hides the indicator. No message is shown and onResponseCategories
                // is not called.
                stopAnimLoading();
            }

            @Override
            public void onSuccess(Object results) {
                stopAnimLoading();
                List<CategoryJSON> listCategory = (List<CategoryJSON>) results;
                onResponseCategories(listCategory);
            }
        });
    }

    /**
     * Does nothing unless a subclass overrides it.
     */
    public void onResponseCategories(List<CategoryJSON> results) {
        // Empty
    }

    void startAnimLoading() {
        // The indicator view may be null, so both helpers check it before changing visibility.
        View loadingIndicatorView = getLoadingIndicatorView();
        if (loadingIndicatorView != null) {
            loadingIndicatorView.setVisibility(View.VISIBLE);
        }
    }

    void stopAnimLoading() {
        View loadingIndicatorView = getLoadingIndicatorView();
        if (loadingIndicatorView != null) {
            loadingIndicatorView.setVisibility(View.GONE);
        }
    }

    public abstract View getLoadingIndicatorView();

    public abstract void onResponseNews(List<NewsJSON> results, boolean isReload);

    @Override
    public void onItemClickListener(int position, Object model) {
        // The adapter must pass a NewsModel; any other type throws ClassCastException here.
        NewsModel newsModel = (NewsModel) model;
        mHostActivityInterface.addFragment(NewsDetailFragment.newInstance(newsModel), true);
    }
}
