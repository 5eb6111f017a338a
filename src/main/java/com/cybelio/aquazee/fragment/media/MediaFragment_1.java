/*
 * Shows media as a two-column grid: onInitView builds the recycler and adapter, then asks the base
 * class for the first page, and load-more scrolling asks for each next page. Pages come back
 * through onGetDataSuccess, which clears the adapter on a reload, appends otherwise, and turns
 * load-more off once a page is empty. The adapter reports item taps to this fragment, and the base
 * class handles them.
 */
package com.cybelio.aquazee.fragment.media;

import android.os.Build;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.cybelio.aquazee.R;
import com.cybelio.aquazee.adapter.MediaAdapter_1;
import com.cybelio.aquazee.model.MediaJSON;
import com.cybelio.aquazee.widget.GridDividerDecoration;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.marshalchen.ultimaterecyclerview.grid.BasicGridLayoutManager;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.List;

public class MediaFragment_1 extends BaseMediaFragment {

    public static final String TAG = MediaFragment_1.class.getSimpleName();

    private MediaAdapter_1 mAdapter = null;
    private BasicGridLayoutManager mGridLayoutManager;
    /**
     * Used by both the divider decoration and the grid layout manager, so the two stay in step.
     */
    private int columns = 2;

    @Bind(R.id.avloadingIndicatorView) AVLoadingIndicatorView avloadingIndicatorView;
    @Bind(R.id.ultimate_recycler_view) UltimateRecyclerView ultimateRecyclerView;
    @Bind(R.id.tvnHeaderTitle) TextView tvnHeaderTitle;

    public static MediaFragment_1 newInstance(){
        return new MediaFragment_1();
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
    public void onInitView() {
        // Must run before requestGetData, because the result callback writes into mAdapter.
        initRecyclerView();
        requestGetData();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (tvnHeaderTitle != null){
            tvnHeaderTitle.setText(getString(R.string.media));
        }

        // Re-binds the rows on return, so in-place changes to items, such as the view count bumped
        // on click, are picked up.
        if (mAdapter!=null){
            mAdapter.notifyDataSetChanged();
        }
    }

    void initRecyclerView(){
        ultimateRecyclerView.setHasFixedSize(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            ultimateRecyclerView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        int spacingGrid = getResources().getDimensionPixelSize(R.dimen.divider_grid_category);
        ultimateRecyclerView.addItemDecoration(new GridDividerDecoration(columns, spacingGrid, true));

        mAdapter = new MediaAdapter_1();
        mAdapter.setAdapterActionListener(this);
        mGridLayoutManager = new BasicGridLayoutManager(getContext(), columns, mAdapter);
        ultimateRecyclerView.setLayoutManager(mGridLayoutManager);
        ultimateRecyclerView.reenableLoadmore();
        // Each successful load advances the page counter, so this listener only has to call
        // requestGetData again to get the next page.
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
        // The view may already be unbound when a reply arrives, which leaves this field null.
        if (ultimateRecyclerView != null){
            ultimateRecyclerView.setRefreshing(false);
            if (isReload){
                mAdapter.clear();
            }

            if (results != null && !results.isEmpty()){
                mAdapter.add(results);
            } else {
                // An empty or null page ends paging: if page 3 returns nothing, load-more stops,
                // although the counter still moves on to 4.
                ultimateRecyclerView.disableLoadmore();
            }
        }
    }

    @OnClick(R.id.imvHeaderIconLeft)
    void doClickHeaderLeft(){
        mActivityInterface.toggleDrawer();
    }
}
