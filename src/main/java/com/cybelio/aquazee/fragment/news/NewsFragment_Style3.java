/*
 * Shows news as a two-column grid with pull-to-refresh and load-more paging, using the same
 * request and response flow as the list style. onInitView sets up the grid, starts the loading
 * animation and sends the first request. onResponseNews clears the rows on reload, appends the
 * wrapped rows, or stops paging on an empty page. The header icons toggle the drawer and open the
 * search screen.
 */
package com.cybelio.aquazee.fragment.news;

import android.os.Build;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.cybelio.aquazee.R;
import com.cybelio.aquazee.adapter.ListNewsAdapter_Style3;
import com.cybelio.aquazee.model.NewsJSON;
import com.cybelio.aquazee.model.NewsModel;
import com.cybelio.aquazee.widget.GridDividerDecoration;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.marshalchen.ultimaterecyclerview.grid.BasicGridLayoutManager;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

public class NewsFragment_Style3 extends BaseNewsFragment {

    public static final String TAG = NewsFragment_Style3.class.getSimpleName();

    @Bind(R.id.ultimate_recycler_view)
    UltimateRecyclerView ultimateRecyclerView;

    @Bind(R.id.avloadingIndicatorView)
    AVLoadingIndicatorView avloadingIndicatorView;

    @Bind(R.id.tvnHeaderTitle)
    TextView tvnHeaderTitle;

    private BasicGridLayoutManager mGridLayoutManager;
    private ListNewsAdapter_Style3 mAdapter = null;
    /**
     * Passed to both the spacing decoration and the grid layout manager, so changing it here
     * changes both together.
     */
    private int columns = 2;

    public static NewsFragment_Style3 newInstance() {
        return new NewsFragment_Style3();
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_news_3;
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
        // Written only while the title view is bound.
        if(tvnHeaderTitle != null) {
            tvnHeaderTitle.setText(getString(R.string.news));
        }
    }

    void initRecyclerView() {
        ultimateRecyclerView.setHasFixedSize(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            ultimateRecyclerView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        boolean includeEdge = true;
        // getDimensionPixelSize turns the dimension into whole pixels, which the decoration
        // receives together with the column count and the edge flag.
        int spacing = getResources().getDimensionPixelSize(R.dimen.divider_grid_category);
        ultimateRecyclerView.addItemDecoration(new GridDividerDecoration(columns, spacing, includeEdge));

        // The adapter is created before the layout manager because BasicGridLayoutManager takes it
        // in its constructor.
        mAdapter = new ListNewsAdapter_Style3();
        mAdapter.setAdapterActionListener(this);
        mGridLayoutManager = new BasicGridLayoutManager(getContext(), columns, mAdapter);
        ultimateRecyclerView.setLayoutManager(mGridLayoutManager);

        // Turns load-more back on, which an earlier empty page may have switched off, and then
        // reloads.
        ultimateRecyclerView.setDefaultOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                ultimateRecyclerView.reenableLoadmore();
                reloadData();
            }
        });
        ultimateRecyclerView.reenableLoadmore();
        // Reaching the end of the grid asks for the next page, whatever count and position are
        // passed in.
        ultimateRecyclerView.setOnLoadMoreListener(new UltimateRecyclerView.OnLoadMoreListener() {
            @Override
            public void loadMore(int itemsCount, final int maxLastVisiblePosition) {
                requestGetListNews();
            }
        });

        ultimateRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onResponseNews(List<NewsJSON> results, boolean isReload) {
        // A late response after unbind finds this field null and is ignored.
        if (ultimateRecyclerView != null) {
            ultimateRecyclerView.setRefreshing(false);

            // For example, with 8 cells shown, a reload returning 6 leaves 6 cells and a load-more
            // returning 6 leaves 14.
            if (isReload) {
                mAdapter.clear();
            }

            if (results != null && !results.isEmpty()) {
                List<NewsModel> data = new ArrayList<>();
                for (NewsJSON news : results) {
                    data.add(new NewsModel(news));
                }
                mAdapter.add(data);
            } else {
                // Null or empty results end paging until the next pull-to-refresh.
                ultimateRecyclerView.disableLoadmore();
            }
        }
    }

    @Override
    public View getLoadingIndicatorView() {
        return avloadingIndicatorView;
    }

    @OnClick(R.id.imvHeaderIconLeft)
    void doClickHeaderLeft() {
        mActivityInterface.toggleDrawer();
    }

    @OnClick(R.id.imvHeaderSearch)
    void doSearch(){
        mHostActivityInterface.addFragment(NewsBySearchFragment.newInstance(), true);
    }
}
