/*
 * Shows a news screen with a slider of top news above a paged, pull-to-refresh list. onInitView
 * sets up the list, then requests top news for the slider and the first batch of the list. Replies
 * arrive in requestGetTopNews's listener and in onResponseNews. The binder fills the view fields
 * and unbind sets them to null, so the asynchronous callbacks check them before use. Tapping a
 * slide or the search icon pushes a fragment through mHostActivityInterface.
 */
package com.cybelio.aquazee.fragment.news;

import android.graphics.Color;
import android.os.Build;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.cybelio.aquazee.R;
import com.cybelio.aquazee.adapter.ListNewsAdapter;
import com.cybelio.aquazee.api.APIResponseListener;
import com.cybelio.aquazee.helper.AppUtils;
import com.cybelio.aquazee.manager.AppSession;
import com.cybelio.aquazee.model.ImageModel;
import com.cybelio.aquazee.model.NewsJSON;
import com.cybelio.aquazee.model.NewsModel;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.marshalchen.ultimaterecyclerview.ui.divideritemdecoration.HorizontalDividerItemDecoration;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

public class NewsFragment_Style6 extends BaseNewsFragment {
    public static final String TAG = NewsFragment_Style6.class.getSimpleName();

    @Bind(R.id.tvnHeaderTitle)                  TextView                        tvnHeaderTitle;
    @Bind(R.id.ultimate_recycler_view)          UltimateRecyclerView ultimateRecyclerView;
    @Bind(R.id.avloadingIndicatorView)          AVLoadingIndicatorView avloadingIndicatorView;
    @Bind(R.id.slide_image)                     SliderLayout                    mSlideImage;

    private LinearLayoutManager linearLayoutManager;
    private ListNewsAdapter mAdapter = null;

    public static NewsFragment_Style6 newInstance(){
        return new NewsFragment_Style6();
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_news_6;
    }

    @Override
    public void onInitView() {
        // initRecyclerView must run before the list request, because it creates mAdapter, which
        // onResponseNews writes into.
        initRecyclerView();
        requestGetTopNews();

        startAnimLoading();
        requestGetListNews();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title is reset on every resume. The null check skips this while the views are not
        // bound.
        if (tvnHeaderTitle != null) tvnHeaderTitle.setText(getString(R.string.news));
    }

    void requestGetTopNews(){
        AppSession.getInstance().getTopNews(new APIResponseListener() {
            @Override
            public void onError(String message) {
                // On error the slider is hidden, so no empty band shows above the list.
                if (mSlideImage != null)
                    mSlideImage.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(Object results) {
                // The listener passes results as Object. A result that is not a list throws
                // ClassCastException here. A reply after unbind has no slider to fill.
                List<NewsJSON> listNews = (List<NewsJSON>) results;
                if (mSlideImage != null)
                    initSlideImage(listNews);
            }
        });
    }

    public void initSlideImage(final List<NewsJSON> listNews){
        // A null or empty list hides the slider instead of showing an empty carousel.
        if (listNews == null || listNews.isEmpty()){
            mSlideImage.setVisibility(View.GONE);
            return;
        }

        List<ImageModel> sliderImages = new ArrayList<>();
        // One ImageModel per item, with its title and thumbnail, is kept in list order, because
        // the click handler below looks items up by index.
        for (NewsJSON news : listNews){
            sliderImages.add(new ImageModel(news.title, news.thumbnail));
        }

        AppUtils.initSliderImage(getContext(), mSlideImage, sliderImages, true, new BaseSliderView.OnSliderClickListener() {
            @Override
            public void onSliderClick(BaseSliderView slider) {
                // The position stored in the slide's bundle indexes back into listNews. For
                // example, a stored 2 opens listNews.get(2) as a NewsDetailFragment.
                int position = slider.getBundle().getInt("position");
                NewsJSON newsJSON = listNews.get(position);
                mHostActivityInterface.addFragment(NewsDetailFragment.newInstance(new NewsModel(newsJSON)), true);
            }
        });
    }

    public void initRecyclerView() {
        ultimateRecyclerView.setHasFixedSize(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB){
            ultimateRecyclerView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        // A transparent divider of divider_height_news_2 height acts as blank spacing between
        // rows.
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
                // Load-more is switched back on before reloading, because an empty reply in
                // onResponseNews turns it off.
                ultimateRecyclerView.reenableLoadmore();
                reloadData();
            }
        });

        // Load-more is on from the start, and reaching the end of the list asks for more items
        // through requestGetListNews.
        ultimateRecyclerView.reenableLoadmore();
        ultimateRecyclerView.setOnLoadMoreListener(new UltimateRecyclerView.OnLoadMoreListener() {
            @Override
            public void loadMore(int itemsCount, int maxLastVisiblePosition) {
                requestGetListNews();
            }
        });

        ultimateRecyclerView.setAdapter(mAdapter);
    }

    @OnClick(R.id.imvHeaderIconLeft) void doClickHeaderLeft(){
        mActivityInterface.toggleDrawer();
    }

    @Override
    public String getTagText() {
        return TAG;
    }

    @OnClick(R.id.imvHeaderSearch) void doSearch(){
        mHostActivityInterface.addFragment(NewsBySearchFragment.newInstance(), true);
    }

    @Override
    public void onResponseNews(List<NewsJSON> results, boolean isReload) {
        // A reply that arrives after unbind is dropped.
        if (ultimateRecyclerView == null) return;

        // Stops the refresh spinner whatever the reply holds.
        ultimateRecyclerView.setRefreshing(false);
        // A reload clears old rows first, so a reload that returns no results leaves the list
        // empty.
        if (isReload) mAdapter.clear();
        if (results == null || results.isEmpty()){
            // No results ends paging. Load-more stays off until a pull-to-refresh turns it back
            // on.
            ultimateRecyclerView.disableLoadmore();
            return;
        }

        List<NewsModel> data = new ArrayList<>();

        // Each NewsJSON is wrapped in a NewsModel and the batch is appended in one call. For
        // example, 10 results add 10 rows after the existing ones.
        for (NewsJSON json : results){
            data.add(new NewsModel(json));
        }

        mAdapter.add(data);
    }

    @Override
    public View getLoadingIndicatorView() {
        return avloadingIndicatorView;
    }
}
