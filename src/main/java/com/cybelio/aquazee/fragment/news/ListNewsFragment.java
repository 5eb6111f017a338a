/*
 * Lists news for either a search keyword or a category, depending on which factory built the
 * fragment. onCreate reads the argument and sets the header title to the keyword or the category
 * name, with the news string as the default. The fragment is its own response listener.
 * requestGetListNews sends the current page through RPC, and onSuccess passes the page to
 * onResponseNews, which wraps each item in a NewsModel, and then advances pageNumber. Load-more
 * requests the next page until an empty page disables it.
 */
package com.cybelio.aquazee.fragment.news;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.cybelio.aquazee.R;
import com.cybelio.aquazee.adapter.ListNewsAdapter;
import com.cybelio.aquazee.api.APIResponseListener;
import com.cybelio.aquazee.api.RPC;
import com.cybelio.aquazee.base.BaseMainFragment;
import com.cybelio.aquazee.helper.DialogUtil;
import com.cybelio.aquazee.listener.AdapterActionListener;
import com.cybelio.aquazee.model.CategoryJSON;
import com.cybelio.aquazee.model.NewsJSON;
import com.cybelio.aquazee.model.NewsModel;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.marshalchen.ultimaterecyclerview.ui.divideritemdecoration.HorizontalDividerItemDecoration;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

public class ListNewsFragment extends BaseMainFragment implements AdapterActionListener, APIResponseListener {

    public static final String TAG = ListNewsFragment.class.getSimpleName();

    @Bind(R.id.ultimate_recycler_view)
    UltimateRecyclerView ultimateRecyclerView;
    @Bind(R.id.avloadingIndicatorView)
    AVLoadingIndicatorView avloadingIndicatorView;
    @Bind(R.id.tvnHeaderTitle)
    TextView tvnHeaderTitle;

    private String title;
    /**
     * A non-empty keyword takes priority over the category when requests are made.
     */
    private String keyword;
    private CategoryJSON category;
    private ListNewsAdapter mAdapter = null;
    /**
     * Next page to request. onInitView sets it to 0 for each new view.
     */
    private int pageNumber;
    private LinearLayoutManager linearLayoutManager;

    public static ListNewsFragment newInstance(String keyword) {
        ListNewsFragment fragment = new ListNewsFragment();
        Bundle bundle = new Bundle();
        // Stored with putSerializable but read back with getString, which works because the value
        // is a String.
        bundle.putSerializable("keyword", keyword);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static ListNewsFragment newInstance(CategoryJSON category) {
        ListNewsFragment fragment = new ListNewsFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("categories", category);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title = getString(R.string.news);
        if (getArguments() != null) {
            if (getArguments().containsKey("keyword")) {
                keyword = getArguments().getString("keyword");
                title = keyword;
            }
            // When both keys are present, the category name wins the title, while
            // requestGetListNews still searches by keyword.
            if (getArguments().containsKey("categories")) {
                category = (CategoryJSON) getArguments().getSerializable("categories");
                title = category.name;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (tvnHeaderTitle != null) {
            tvnHeaderTitle.setText(title);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_list_news;
    }

    @Override
    public String getTagText() {
        return TAG;
    }

    @Override
    public void onInitView() {
        // Resetting here makes the first request of each view fetch page 1 and show the loading
        // indicator.
        pageNumber = 0;
        initRecyclerView();
        requestGetListNews();
    }

    void initRecyclerView() {
        ultimateRecyclerView.setHasFixedSize(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            ultimateRecyclerView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        ultimateRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                .sizeResId(R.dimen.divider_height_news_2)
                .color(Color.TRANSPARENT)
                .build()
        );
        mAdapter = new ListNewsAdapter();
        mAdapter.setAdapterActionListener(this);
        linearLayoutManager = new LinearLayoutManager(getContext());
        ultimateRecyclerView.setLayoutManager(linearLayoutManager);
        // Re-enabled for each view because onResponseNews disables load-more after an empty page.
        ultimateRecyclerView.reenableLoadmore();
        ultimateRecyclerView.setOnLoadMoreListener(new UltimateRecyclerView.OnLoadMoreListener() {
            @Override
            public void loadMore(int itemsCount, int maxLastVisiblePosition) {
                requestGetListNews();
            }
        });
        ultimateRecyclerView.setAdapter(mAdapter);
    }

    public void reloadData() {
        // Setting 1 makes onSuccess treat the answer as a reload, so the list is cleared before
        // the new page is added.
        pageNumber = 1;
        requestGetListNews();
    }

    public void requestGetListNews() {
        // The field starts at 0 with each view, so its first call requests page 1. The loading
        // indicator appears only for page 1, not for load-more pages.
        if (pageNumber <= 1) {
            pageNumber = 1;
            startAnimLoading();
        }
        // If there is neither a keyword nor a category, no request is sent.
        if (!TextUtils.isEmpty(keyword)) {
            RPC.requestGetNewsByKeyword(keyword, pageNumber, this);
        } else if (category != null) {
            RPC.requestGetNewsByCategory(category.id, pageNumber, this);
        }
    }

    public void onResponseNews(List<NewsJSON> results, boolean isReload) {
        // Views are nulled on unbind, so a response arriving afterwards is ignored.
        if (ultimateRecyclerView != null) {
            ultimateRecyclerView.setRefreshing(false);
            if (isReload) mAdapter.clear();
            // A null or empty page ends paging. On a reload the list has already been cleared, so
            // it stays empty.
            if (results == null || results.isEmpty()) {
                ultimateRecyclerView.disableLoadmore();
            } else {
                // Each JSON item is wrapped in a NewsModel, the type that onItemClickListener
                // casts to.
                List<NewsModel> data = new ArrayList<NewsModel>();
                for (NewsJSON news : results) {
                    data.add(new NewsModel(news));
                }
                mAdapter.add(data);
            }
        }
    }

    @OnClick(R.id.imvHeaderIconLeft)
    void doClickHeaderLeft() {
        // On this screen the left header icon goes back instead of toggling the drawer.
        onBackPressed();
    }

    void startAnimLoading() {
        if (avloadingIndicatorView != null) {
            avloadingIndicatorView.setVisibility(View.VISIBLE);
        }
    }

    void stopAnimLoading() {
        if (avloadingIndicatorView != null) {
            avloadingIndicatorView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemClickListener(int position, Object model) {
        // The adapter must pass a NewsModel; any other type throws ClassCastException here.
        NewsModel newsModel = (NewsModel) model;
        mHostActivityInterface.addFragment(NewsDetailFragment.newInstance(newsModel), true);
    }

    @Override
    public void onError(String message) {
        // pageNumber is left unchanged, so the next load-more retries the same page.
        stopAnimLoading();
        DialogUtil.showMessageBox(mContext, message);
    }

    @Override
    public void onSuccess(Object results) {
        stopAnimLoading();
        List<NewsJSON> listNews = (List<NewsJSON>) results;
        // Example: the first response is for page 1, so the list is cleared and filled and
        // pageNumber becomes 2. The next load-more fetches page 2, appends it and moves on to 3.
        if (pageNumber == 1) {
            onResponseNews(listNews, true);
        } else {
            onResponseNews(listNews, false);
        }
        pageNumber = pageNumber + 1;
    }
}
