/*
 * Shows a paged, pull-to-refresh list of the latest news, with no header or slider. onInitView
 * builds the list, starts the loading animation and asks for the first batch. Results come back
 * through onResponseNews, which fills a ListNewsAdapter. The view fields come from the binder and
 * are null after unbind, which onResponseNews checks first.
 */
package com.cybelio.aquazee.fragment.news;

import android.graphics.Color;
import android.os.Build;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.Bind;

import com.cybelio.aquazee.R;
import com.cybelio.aquazee.adapter.ListNewsAdapter;
import com.cybelio.aquazee.model.NewsJSON;
import com.cybelio.aquazee.model.NewsModel;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.marshalchen.ultimaterecyclerview.ui.divideritemdecoration.HorizontalDividerItemDecoration;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

public class NewsLatestFragment_4 extends BaseNewsFragment {
    public static final String TAG = NewsLatestFragment_4.class.getSimpleName();

    @Bind(R.id.ultimate_recycler_view)          UltimateRecyclerView ultimateRecyclerView;
    @Bind(R.id.avloadingIndicatorView)          AVLoadingIndicatorView avloadingIndicatorView;

    private LinearLayoutManager linearLayoutManager;
    private ListNewsAdapter mAdapter = null;

    public static NewsLatestFragment_4 newInstance(){
        return new NewsLatestFragment_4();
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_news_latests_4;
    }

    @Override
    public String getTagText() {
        return TAG;
    }

    @Override
    public void onInitView() {
        // This must come before the request, so mAdapter exists when onResponseNews runs.
        initRecyclerView();

        startAnimLoading();
        requestGetListNews();
    }

    void initRecyclerView() {
        ultimateRecyclerView.setHasFixedSize(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB){
            ultimateRecyclerView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        // A transparent divider gives blank space between rows.
        ultimateRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                .sizeResId(R.dimen.divider_height_news_2)
                .color(Color.TRANSPARENT)
                .build());

        mAdapter = new ListNewsAdapter();
        mAdapter.setAdapterActionListener(this);
        linearLayoutManager = new LinearLayoutManager(getContext());

        ultimateRecyclerView.setLayoutManager(linearLayoutManager);

        ultimateRecyclerView.setDefaultOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // An earlier empty reply turned load-more off, so it is turned back on before the
                // reload.
                ultimateRecyclerView.reenableLoadmore();
                reloadData();
            }
        });

        // Load-more is on from the start, and reaching the end of the list calls
        // requestGetListNews again.
        ultimateRecyclerView.reenableLoadmore();
        ultimateRecyclerView.setOnLoadMoreListener(new UltimateRecyclerView.OnLoadMoreListener() {
            @Override
            public void loadMore(int itemsCount, int maxLastVisiblePosition) {
                requestGetListNews();
            }
        });

        // The adapter is set last, after the layout manager and listeners are in place.
        ultimateRecyclerView.setAdapter(mAdapter);
    }


    @Override
    public void onResponseNews(List<NewsJSON> results, boolean isReload) {
        // A reply that arrives after unbind is dropped.
        if (ultimateRecyclerView == null) return;

        ultimateRecyclerView.setRefreshing(false);
        // A reload clears old rows first, so a reload with no results leaves the list empty.
        if (isReload) mAdapter.clear();
        if (results == null || results.isEmpty()){
            // No results stops paging until a pull-to-refresh re-enables it.
            ultimateRecyclerView.disableLoadmore();
            return;
        }

        List<NewsModel> data = new ArrayList<>();

        for (NewsJSON json : results){
            data.add(new NewsModel(json));
        }

        // Appends the batch after the existing rows. For example, 10 results add 10 rows.
        mAdapter.add(data);
    }

    @Override
    public View getLoadingIndicatorView() {
        return avloadingIndicatorView;
    }
}
