/*
 * A paged news list shown in an UltimateRecyclerView. onInitView builds the list with a divider,
 * adapter, pull-to-refresh and load-more, then shows the indicator and asks for the first batch.
 * Each reply comes to onResponseNews, which clears the adapter on a reload and appends the rest as
 * NewsModel items. A null or empty reply turns load-more off until a pull-to-refresh turns it back
 * on. The header opens the drawer or the search screen.
 */
package com.cybelio.aquazee.fragment.news;

import android.os.Build;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.cybelio.aquazee.R;
import com.cybelio.aquazee.adapter.ListNewsAdapter_Style1;
import com.cybelio.aquazee.model.NewsJSON;
import com.cybelio.aquazee.model.NewsModel;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.marshalchen.ultimaterecyclerview.ui.divideritemdecoration.HorizontalDividerItemDecoration;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

public class NewsFragment_Style1 extends BaseNewsFragment {
    public static final String TAG = NewsFragment_Style1.class.getSimpleName();

    @Bind(R.id.ultimate_recycler_view)
    UltimateRecyclerView ultimateRecyclerView;

    @Bind(R.id.tvnHeaderTitle)
    TextView tvnHeaderTitle;

    /**
     * Opens or closes the drawer through mActivityInterface, not through the host interface the
     * other screens use.
     */
    @OnClick(R.id.imvHeaderIconLeft)
    void doClickHeaderLeft() {
        mActivityInterface.toggleDrawer();
    }

    @Bind(R.id.avloadingIndicatorView)
    AVLoadingIndicatorView avloadingIndicatorView;

    /**
     * Created in initRecyclerView; onResponseNews clears it and adds to it.
     */
    private ListNewsAdapter_Style1 mAdapter = null;

    public static NewsFragment_Style1 newInstance() {

        return new NewsFragment_Style1();
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_news_1;
    }


    @Override
    public String getTagText() {
        return TAG;
    }

    @Override
    public void onInitView() {
        initRecyclerView();
        startAnimLoading();
        requestGetListNews();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Null-checked because onResume can run when the views are not bound.
        if (tvnHeaderTitle != null)
            tvnHeaderTitle.setText(getString(R.string.news));
    }

    private LinearLayoutManager linearLayoutManager;

    void initRecyclerView() {
        ultimateRecyclerView.setHasFixedSize(false);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // Renders the list in a software layer from API 11 on.
            ultimateRecyclerView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        //add divider
        RecyclerView.ItemDecoration itemDecoration = new HorizontalDividerItemDecoration.Builder(getContext())
                .sizeResId(R.dimen.divider_height_list_news)
                .colorResId(R.color.divider_color_list_news)
                .build();
        ultimateRecyclerView.addItemDecoration(itemDecoration);


        mAdapter = new ListNewsAdapter_Style1();
        // The fragment receives the adapter's action callbacks.
        mAdapter.setAdapterActionListener(this);

        linearLayoutManager = new LinearLayoutManager(getContext());
        ultimateRecyclerView.setLayoutManager(linearLayoutManager);

        // set Refresh
        ultimateRecyclerView.setDefaultOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Load-more is turned back on before reloading, so paging works again after an
                // earlier empty reply switched it off.
                ultimateRecyclerView.reenableLoadmore();
                reloadData();
            }
        });

        // set Scroll more
        ultimateRecyclerView.reenableLoadmore();
        ultimateRecyclerView.setOnLoadMoreListener(new UltimateRecyclerView.OnLoadMoreListener() {
            @Override
            public void loadMore(int itemsCount, final int maxLastVisiblePosition) {
                // Scrolling near the end issues the same request onInitView uses, and its reply is
                // appended in onResponseNews.
                requestGetListNews();

            }
        });


        ultimateRecyclerView.setAdapter(mAdapter);

    }

    @Override
    public void onResponseNews(List<NewsJSON> lists, boolean isReload) {

        // A reply that arrives after unbind finds no list and is dropped.
        if (ultimateRecyclerView != null) {
            ultimateRecyclerView.setRefreshing(false);

            if (isReload) {
                // On a reload the old items are removed first, so a refresh replaces the list
                // rather than adding to it.
                mAdapter.clear();
            }


            if (lists == null || lists.isEmpty()) {
                // A null or empty batch ends paging: for example, a reply of 0 items stops further
                // loadMore calls until onRefresh re-enables them.
                ultimateRecyclerView.disableLoadmore();
            } else {
                List<NewsModel> newsModelList = new ArrayList<>();
                for (NewsJSON item : lists) {
                    newsModelList.add(new NewsModel(item));
                }
                mAdapter.add(newsModelList);
            }
        }
    }


    @Override
    public View getLoadingIndicatorView() {
        return avloadingIndicatorView;
    }


    /**
     * Opens NewsBySearchFragment with no keyword.
     */
    @OnClick(R.id.imvHeaderSearch)
    void doSearch() {
        mHostActivityInterface.addFragment(NewsBySearchFragment.newInstance(), true);
    }
}
