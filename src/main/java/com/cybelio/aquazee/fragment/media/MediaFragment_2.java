/*
 * Lists media in a two-column grid backed by MediaAdapter_2 and loads it page by page through the
 * base class. onInitView sets up the recycler and then requests page 1, and each load-more event
 * requests the next page. onGetDataSuccess replaces the adapter contents on a reload, appends on
 * later pages, and disables load-more when a page comes back empty, which stops further requests.
 */
package com.cybelio.aquazee.fragment.media;

import android.os.Build;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.cybelio.aquazee.R;
import com.cybelio.aquazee.adapter.MediaAdapter_2;
import com.cybelio.aquazee.model.MediaJSON;
import com.cybelio.aquazee.widget.GridDividerDecoration;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.marshalchen.ultimaterecyclerview.grid.BasicGridLayoutManager;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.List;

public class MediaFragment_2 extends BaseMediaFragment {

    public static final String TAG = MediaFragment_2.class.getSimpleName();

    @Bind(R.id.avloadingIndicatorView) AVLoadingIndicatorView avloadingIndicatorView;
    @Bind(R.id.ultimate_recycler_view) UltimateRecyclerView ultimateRecyclerView;
    @Bind(R.id.tvnHeaderTitle) TextView tvnHeaderTitle;

    private MediaAdapter_2 mAdapter = null;
    private BasicGridLayoutManager mGridLayoutManager;
    /**
     * Shared by the grid decoration and the layout manager; changing it here changes both.
     */
    private int columns = 2;

    public static MediaFragment_2 newInstance(){
        return new MediaFragment_2();
    }

    @Override
    public String getTagText() {
        return TAG;
    }

    @Override
    public boolean onBackPressed() {
        return mHostActivityInterface.popBackStack();
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_media;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (tvnHeaderTitle != null){
            tvnHeaderTitle.setText(getString(R.string.media));
        }

        // Refreshes the rows after the screen comes back, so items changed in place, like a raised
        // view count, are shown again.
        if (mAdapter!=null){
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onInitView() {
        // The adapter has to exist before any page arrives, so it is built first.
        initRecyclerView();
        requestGetData();
    }

    void initRecyclerView(){
        ultimateRecyclerView.setHasFixedSize(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            ultimateRecyclerView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        int spacingGrid = getResources().getDimensionPixelSize(R.dimen.divider_grid_category);
        ultimateRecyclerView.addItemDecoration(new GridDividerDecoration(columns, spacingGrid, true));

        mAdapter = new MediaAdapter_2();
        mAdapter.setAdapterActionListener(this);
        mGridLayoutManager = new BasicGridLayoutManager(getContext(), columns, mAdapter);
        ultimateRecyclerView.setLayoutManager(mGridLayoutManager);
        ultimateRecyclerView.reenableLoadmore();
        // The base class has already moved the page counter past the last loaded page, so a plain
        // requestGetData fetches the next one.
        ultimateRecyclerView.setOnLoadMoreListener(new UltimateRecyclerView.OnLoadMoreListener() {
            @Override
            public void loadMore(int itemsCount, int maxLastVisiblePosition) {
                requestGetData();
            }
        });

        ultimateRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public View getLoadingIndicatorView() {
        return avloadingIndicatorView;
    }

    @Override
    public void onGetDataSuccess(List<MediaJSON> results, boolean isReload) {
        // Null once the view is unbound, so a late reply is ignored here.
        if (ultimateRecyclerView != null){
            ultimateRecyclerView.setRefreshing(false);
            if (isReload){
                mAdapter.clear();
            }

            if (results != null && !results.isEmpty()){
                mAdapter.add(results);
            } else {
                ultimateRecyclerView.disableLoadmore();
            }
        }
    }

    @OnClick(R.id.imvHeaderIconLeft)
    void doClickHeaderLeft(){
        mActivityInterface.toggleDrawer();
    }
}
