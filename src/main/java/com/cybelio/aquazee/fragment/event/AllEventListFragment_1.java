/*
 * Shows a paged list of all events in a recycler view that fetches more as the user scrolls.
 * onInitView sets up the list, then asks BaseEventsPageFragment for the first page. Each later
 * page is requested from the load-more callback, and every reply comes back through
 * onGetDataSuccess, which wraps each EventJSON in an EventModel row for the adapter. The adapter
 * reports clicks to this fragment, whose inherited handler opens the event detail.
 */
package com.cybelio.aquazee.fragment.event;

import android.graphics.Color;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.Bind;

import com.cybelio.aquazee.R;
import com.cybelio.aquazee.adapter.AllEventListAdapter;
import com.cybelio.aquazee.model.EventJSON;
import com.cybelio.aquazee.model.EventModel;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.marshalchen.ultimaterecyclerview.ui.divideritemdecoration.HorizontalDividerItemDecoration;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

public class AllEventListFragment_1 extends BaseEventsPageFragment {
    public static final String TAG = AllEventListFragment_1.class.getSimpleName();

    @Override
    public int getLayout() {
        return R.layout.fragment_event_list;
    }

    @Override
    public String getTagText() {
        return TAG;
    }

    @Bind(R.id.ultimate_recycler_view)
    UltimateRecyclerView ultimateRecyclerView;

    private AllEventListAdapter mAdapter = null;

    @Bind(R.id.avloadingIndicatorView)
    AVLoadingIndicatorView avloadingIndicatorView;

    @Override
    public void onInitView() {
        // The adapter must exist before the first request, since onGetDataSuccess adds to it.
        initRecyclerView();
        requestAllEvents();
    }

    private LinearLayoutManager linearLayoutManager;

    void initRecyclerView(){
        ultimateRecyclerView.setHasFixedSize(false);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB){
            // setLayerType is only called on API 11 and up, where it exists.
            ultimateRecyclerView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        // A transparent divider sized by divider_height_list_event acts as a gap between rows.
        HorizontalDividerItemDecoration.Builder builder = new HorizontalDividerItemDecoration.Builder(getContext())
                .sizeResId(R.dimen.divider_height_list_event)
                .color(Color.TRANSPARENT);
        ultimateRecyclerView.addItemDecoration(builder.build());

        mAdapter = new AllEventListAdapter();
        mAdapter.setAdapterActionListener(this);

        linearLayoutManager = new LinearLayoutManager(getContext());
        ultimateRecyclerView.setLayoutManager(linearLayoutManager);
        ultimateRecyclerView.reenableLoadmore();
        ultimateRecyclerView.setOnLoadMoreListener(new UltimateRecyclerView.OnLoadMoreListener() {
            @Override
            public void loadMore(int itemsCount, int maxLastVisiblePosition) {
                requestAllEvents();
            }
        });
        ultimateRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onGetDataSuccess(List<EventJSON> results, boolean isReload) {
        // unbind nulls this field, so a reply that arrives after the view is gone is ignored.
        if (ultimateRecyclerView != null) {
            ultimateRecyclerView.setRefreshing(false);

            // Page 1 comes with isReload true, so old rows are cleared before the new ones are
            // added; pages 2 and on append.
            if (isReload) {
                mAdapter.clear();
            }

            if (results != null && !results.isEmpty()) {
                List<EventModel> events = new ArrayList<>();
                for (EventJSON model : results) {
                    events.add(new EventModel(model));
                }
                mAdapter.add(events);


            } else {
                // A null or empty page means there is nothing further, so load-more is switched
                // off.
                ultimateRecyclerView.disableLoadmore();
            }
        }
    }

    @Override
    public View getLoadingIndicatorView() {
        return avloadingIndicatorView;
    }
}
