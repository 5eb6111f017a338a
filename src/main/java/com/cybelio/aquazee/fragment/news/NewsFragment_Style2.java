/*
 * Shows news as a vertical list with pull-to-refresh and load-more paging, driven by the request
 * methods inherited from BaseNewsFragment. onInitView builds the list and adapter, starts the
 * loading animation and sends the first request. Each answer comes back through onResponseNews,
 * which either replaces or extends the adapter's rows. A refresh turns paging back on and reloads,
 * while a null or empty page turns paging off until the next refresh. The header icons toggle the
 * drawer or push the search screen.
 */
package com.cybelio.aquazee.fragment.news;

import android.graphics.Color;
import android.os.Build;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.cybelio.aquazee.R;
import com.cybelio.aquazee.adapter.ListNewsAdapter_Style2;
import com.cybelio.aquazee.model.NewsJSON;
import com.cybelio.aquazee.model.NewsModel;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.marshalchen.ultimaterecyclerview.ui.divideritemdecoration.HorizontalDividerItemDecoration;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

public class NewsFragment_Style2 extends BaseNewsFragment {

    /**
     * Returned by getTagText as this fragment's tag.
     */
    public static final String TAG = NewsFragment_Style2.class.getSimpleName();

    @Bind(R.id.ultimate_recycler_view)
    UltimateRecyclerView ultimateRecyclerView;

    @Bind(R.id.avloadingIndicatorView)
    AVLoadingIndicatorView avloadingIndicatorView;

    @Bind(R.id.imvHeaderIconLeft)
    ImageView imvHeaderIconLeft;

    @Bind(R.id.tvnHeaderTitle)
    TextView tvnHeaderTitle;

    private LinearLayoutManager linearLayoutManager;
    private ListNewsAdapter_Style2 mAdapter = null;

    public static NewsFragment_Style2 newInstance() {
        return new NewsFragment_Style2();
    }

    @Override
    public void onResume() {
        super.onResume();
        // tvnHeaderTitle is null once the views are unbound, so the title is only written while
        // they are bound.
        if (tvnHeaderTitle != null) {
            tvnHeaderTitle.setText(getString(R.string.news));
        }
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_news_2;
    }

    @Override
    public String getTagText() {
        return TAG;
    }

    @Override
    public void onInitView() {
        // The adapter must exist before the first request goes out, because onResponseNews writes
        // into mAdapter.
        initRecyclerView();
        startAnimLoading();
        requestGetListNews();
    }

    void initRecyclerView() {
        ultimateRecyclerView.setHasFixedSize(false);
        // setLayerType exists only from API 11 on, so older devices skip the software layer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            ultimateRecyclerView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        // A transparent divider of the divider_height_news_2 size adds only an empty gap between
        // rows.
        RecyclerView.ItemDecoration itemDecoration = new HorizontalDividerItemDecoration.Builder(getContext())
                .sizeResId(R.dimen.divider_height_news_2)
                .color(Color.TRANSPARENT)
                .build();
        ultimateRecyclerView.addItemDecoration(itemDecoration);

        mAdapter = new ListNewsAdapter_Style2();
        mAdapter.setAdapterActionListener(this);
        linearLayoutManager = new LinearLayoutManager(getContext());
        ultimateRecyclerView.setLayoutManager(linearLayoutManager);

        // Load-more is turned back on first, since an earlier empty page may have disabled it, and
        // then the data is reloaded.
        ultimateRecyclerView.setDefaultOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                ultimateRecyclerView.reenableLoadmore();
                reloadData();
            }
        });
        // Enabled up front, so reaching the end of the list asks for the next page through
        // requestGetListNews.
        ultimateRecyclerView.reenableLoadmore();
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
        // A response can arrive after the views were unbound; the field is then null and the
        // result is dropped.
        if (ultimateRecyclerView != null) {
            // Stops the refresh spinner whether or not any rows arrived.
            ultimateRecyclerView.setRefreshing(false);

            // Old rows go first on reload. For example, 20 shown rows plus a reload returning 10
            // leaves 10, while a load-more returning 10 leaves 30.
            if (isReload) {
                mAdapter.clear();
            }

            // Each NewsJSON is wrapped in a NewsModel in the order received, and the batch is
            // appended in one call.
            if (results != null && !results.isEmpty()) {
                List<NewsModel> data = new ArrayList<>();
                for (NewsJSON news : results) {
                    data.add(new NewsModel(news));
                }
                mAdapter.add(data);
            }else{
                // A null or empty page counts as the end of the list, so no further load-more
                // fires until a refresh turns it back on.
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
        // Pushes a new search fragment through the host activity interface, passing true on to
        // addFragment.
        mHostActivityInterface.addFragment(NewsBySearchFragment.newInstance(), true);
    }
}
