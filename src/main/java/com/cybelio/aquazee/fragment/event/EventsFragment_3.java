/*
 * Shows all events as one scrolling list that pages in more results. onInitView sets up the list
 * first and then calls requestAllEvents from BaseEventsPageFragment. Later loads start from the
 * load-more listener. Results return through onGetDataSuccess, which converts each EventJSON into
 * an EventModel and appends it, or clears first on a reload. An empty or null batch turns
 * load-more off. getLoadingIndicatorView hands the bound indicator view to the base class.
 */
package com.cybelio.aquazee.fragment.event;

import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.cybelio.aquazee.R;
import com.cybelio.aquazee.adapter.EventListAdapter_3;
import com.cybelio.aquazee.model.EventJSON;
import com.cybelio.aquazee.model.EventModel;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.marshalchen.ultimaterecyclerview.ui.divideritemdecoration.HorizontalDividerItemDecoration;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

public class EventsFragment_3 extends BaseEventsPageFragment {
    public static final String TAG = EventsFragment_3.class.getSimpleName();

    @Bind(R.id.ultimate_recycler_view)
    UltimateRecyclerView ultimateRecyclerView;
    @Bind(R.id.avloadingIndicatorView)
    AVLoadingIndicatorView avloadingIndicatorView;
    @Bind(R.id.tvnHeaderTitle)
    TextView tvnHeaderTitle;

    /**
     * This stays null until initRecyclerView runs, so onGetDataSuccess depends on that setup
     * having happened first.
     */
    private EventListAdapter_3 mAdapter = null;
    private LinearLayoutManager linearLayoutManager;

    public static EventsFragment_3 newInstance(){
        return new EventsFragment_3();
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_events_3;
    }

    @Override
    public String getTagText() {
        return TAG;
    }

    @Override
    public void onInitView() {
        this.initRecyclerView();
        // The adapter must exist before any result can arrive, hence setup before the first
        // request.
        this.requestAllEvents();
    }
    @Override
    public void onResume() {
        super.onResume();
        tvnHeaderTitle.setText(getString(R.string.events));

    }
    @OnClick(R.id.imvHeaderIconLeft)
    void doClickHeaderLeft(){
        mActivityInterface.toggleDrawer();
    }
    void initRecyclerView(){
        ultimateRecyclerView.setHasFixedSize(false);

        // setLayerType exists only from API 11, hence the version guard.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
            ultimateRecyclerView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        ultimateRecyclerView.addItemDecoration(
                new HorizontalDividerItemDecoration.Builder(getContext())
                        .sizeResId(R.dimen.divider_height_list_event_3)
                        .colorResId(R.color.divider_color_list_event_3)
                        .build());
        // on click adapter action
        mAdapter = new EventListAdapter_3();
        mAdapter.setAdapterActionListener(this);
        linearLayoutManager = new LinearLayoutManager(getContext());
        ultimateRecyclerView.setLayoutManager(linearLayoutManager);

        //reenable load more for adapter
        ultimateRecyclerView.reenableLoadmore();
        // Each load-more trigger just issues another requestAllEvents call; neither count is
        // passed on, so any paging position must be kept by the request code.
        ultimateRecyclerView.setOnLoadMoreListener(new UltimateRecyclerView.OnLoadMoreListener() {
            @Override
            public void loadMore(int itemsCount, int maxLastVisiblePosition) {
               EventsFragment_3.this.requestAllEvents();
            }
        });
        // attach adapter to recyclerview
        ultimateRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onGetDataSuccess(List<EventJSON> results, boolean isReload) {
        // After unbind the field is null, so a response that arrives once the view is gone is
        // dropped.
        if(ultimateRecyclerView != null){
            ultimateRecyclerView.setRefreshing(false);
            // A reload replaces the list rather than extending it. For example, 10 shown items
            // plus a reload of 5 results leaves 5 items, while a non-reload leaves 15.
            if(isReload){
                mAdapter.clear();
            }
            // An empty or null batch is read as the end of the data. Nothing in this class calls
            // reenableLoadmore after initRecyclerView, so paging stays off afterwards.
            if(results != null && !results.isEmpty()){
                List<EventModel> events = new ArrayList<>();
                for (EventJSON model:results){
                    events.add(new EventModel(model));
                }
                mAdapter.add(events);
            }else{
                ultimateRecyclerView.disableLoadmore();
            }
        }
    }

    @Override
    public View getLoadingIndicatorView() {
        return avloadingIndicatorView;
    }
}
