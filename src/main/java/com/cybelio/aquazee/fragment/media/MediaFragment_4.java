/*
 * Shows media items in a paged list under a header with a drawer button. onInitView builds the
 * recycler view and its adapter, then calls the inherited requestGetData. The same call runs on
 * every load-more event. Each result page arrives in onGetDataSuccess, which clears the adapter on
 * a reload and appends a non-empty page. A null or empty page switches load-more off. Share and
 * comment taps from the adapter go to doShareVideo and doCommentVideo.
 */
package com.cybelio.aquazee.fragment.media;

import android.graphics.Color;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.cybelio.aquazee.R;
import com.cybelio.aquazee.adapter.MediaAdapter_4;
import com.cybelio.aquazee.listener.MediaAdapterActionListener;
import com.cybelio.aquazee.model.MediaJSON;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.marshalchen.ultimaterecyclerview.ui.divideritemdecoration.HorizontalDividerItemDecoration;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.List;

public class MediaFragment_4 extends BaseMediaFragment implements MediaAdapterActionListener {

    public static final String TAG = MediaFragment_4.class.getSimpleName();

    @Bind(R.id.avloadingIndicatorView)
    AVLoadingIndicatorView avloadingIndicatorView;
    @Bind(R.id.ultimate_recycler_view)
    UltimateRecyclerView ultimateRecyclerView;
    @Bind(R.id.tvnHeaderTitle)
    TextView tvnHeaderTitle;

    /**
     * Stays null until initRecyclerView runs, which is why onResume checks it before refreshing.
     */
    private MediaAdapter_4 mAdapter = null;
    private LinearLayoutManager linearLayoutManager;

    public static MediaFragment_4 newInstance() {
        return new MediaFragment_4();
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
        return R.layout.fragment_media_4;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The bound header view can be null, so the title is set only while views are bound.
        if (tvnHeaderTitle != null) {
            tvnHeaderTitle.setText(getString(R.string.media));
        }
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onInitView() {
        initRecyclerView();
        requestGetData();
    }

    void initRecyclerView() {
        ultimateRecyclerView.setHasFixedSize(false);
        // setLayerType exists from API 11, hence the version check. The list is drawn on a
        // software layer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            ultimateRecyclerView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        // The transparent divider only adds vertical spacing between items, sized by the dimension
        // resource.
        ultimateRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                .sizeResId(R.dimen.divider_height_media_4)
                .color(Color.TRANSPARENT)
                .build()
        );
        mAdapter = new MediaAdapter_4();
        mAdapter.setAdapterActionListener(this);
        linearLayoutManager = new LinearLayoutManager(getContext());
        ultimateRecyclerView.setLayoutManager(linearLayoutManager);
        // Load-more has to be switched on again for each new view, because onGetDataSuccess turns
        // it off after an empty page.
        ultimateRecyclerView.reenableLoadmore();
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
        // A response can arrive after unbind has nulled the list view; the check drops it then.
        if (ultimateRecyclerView != null) {
            ultimateRecyclerView.setRefreshing(false);
            // A reload clears the adapter first, so the new first page replaces the list instead
            // of being appended to it.
            if (isReload) mAdapter.clear();
            // A null or empty page is taken as the end of the data, so load-more stops and nothing
            // is added. On a reload the list has already been cleared and stays empty.
            if (results == null || results.isEmpty()) {
                ultimateRecyclerView.disableLoadmore();
            } else {
                mAdapter.add(results);
            }
        }
    }

    @OnClick(R.id.imvHeaderIconLeft)
    void doClickHeaderLeft() {
        mActivityInterface.toggleDrawer();
    }

    @Override
    public void onItemClickListener(int position, Object model) {
        super.onItemClickListener(position, model);
    }

    @Override
    public void onShareClickListener(MediaJSON mediaJSON) {
        doShareVideo(mediaJSON);
    }

    @Override
    public void onCommentClickListener(MediaJSON mediaJSON) {
        doCommentVideo(mediaJSON);
    }

}
