/*
 * Displays media in a two-column grid with MediaAdapter_3, paging through the base class:
 * onInitView builds the recycler and requests page 1, and load-more requests each later page.
 * onGetDataSuccess clears the adapter on a reload, appends otherwise, and switches load-more off
 * when a page is empty. Besides item taps, it implements MediaAdapterActionListener, whose share
 * and comment callbacks go to the base class helpers.
 */
package com.cybelio.aquazee.fragment.media;

import android.os.Build;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.cybelio.aquazee.R;
import com.cybelio.aquazee.adapter.MediaAdapter_3;
import com.cybelio.aquazee.listener.MediaAdapterActionListener;
import com.cybelio.aquazee.model.MediaJSON;
import com.cybelio.aquazee.widget.GridDividerDecoration;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.marshalchen.ultimaterecyclerview.grid.BasicGridLayoutManager;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.List;

public class MediaFragment_3 extends BaseMediaFragment implements MediaAdapterActionListener {

    public static final String TAG = MediaFragment_3.class.getSimpleName();

    @Bind(R.id.avloadingIndicatorView) AVLoadingIndicatorView avloadingIndicatorView;
    @Bind(R.id.ultimate_recycler_view) UltimateRecyclerView ultimateRecyclerView;
    @Bind(R.id.tvnHeaderTitle) TextView tvnHeaderTitle;

    private MediaAdapter_3 mAdapter = null;
    private BasicGridLayoutManager mGridLayoutManager;
    /**
     * Drives both the divider decoration and the grid layout manager, which keeps them matched.
     */
    private int columns = 2;

    public static MediaFragment_3 newInstance(){
        return new MediaFragment_3();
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

        // Re-binds rows when the fragment resumes, so in-place item changes such as the bumped
        // view count are shown.
        if (mAdapter!=null){
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onInitView() {
        // Builds the adapter first, since the page callback adds into it.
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

        mAdapter = new MediaAdapter_3();
        mAdapter.setAdapterActionListener(this);
        mGridLayoutManager = new BasicGridLayoutManager(getContext(), columns, mAdapter);
        ultimateRecyclerView.setLayoutManager(mGridLayoutManager);
        ultimateRecyclerView.reenableLoadmore();
        // The page counter has already moved on after each success, so calling requestGetData
        // again loads the following page.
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
        // This field is null after unbinding, so a reply that arrives late does nothing.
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

    @Override
    public void onItemClickListener(int position, Object model) {
        // Passed unchanged to the base handler, which counts the view and opens the player.
        super.onItemClickListener(position, model);
    }

    @Override
    public void onShareClickListener(MediaJSON mediaJSON) {
        // Shares the item's title and url through the base helper.
        doShareVideo(mediaJSON);
    }

    @Override
    public void onCommentClickListener(MediaJSON mediaJSON) {
        // Opens the comment screen for this item through the base helper.
        doCommentVideo(mediaJSON);
    }
}
