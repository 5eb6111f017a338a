/*
 * Lists upcoming events as the first tab page of the second events screen, with rows drawn by
 * AllEventListAdapter_2. onInitView sets up the recycler view with transparent spacing dividers
 * before requesting the events through BaseEventsPageFragment's requestGetUpComingEvents.
 * onGetDataSuccess turns each EventJSON into an EventModel and appends the batch, or replaces the
 * rows when isReload is true. No load-more listener is registered here, so the list grows only
 * through the requests this fragment and its base make.
 */
package com.cybelio.aquazee.fragment.event;

import android.graphics.Color;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.Bind;

import com.cybelio.aquazee.R;
import com.cybelio.aquazee.adapter.AllEventListAdapter_2;
import com.cybelio.aquazee.model.EventJSON;
import com.cybelio.aquazee.model.EventModel;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.marshalchen.ultimaterecyclerview.ui.divideritemdecoration.HorizontalDividerItemDecoration;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

/*
 * Up coming events
 */

public class UpComingEventListFragment_2 extends BaseEventsPageFragment {
    public static final String TAG = UpComingEventListFragment_2.class.getSimpleName();

    @Bind(R.id.ultimate_recycler_view)
    UltimateRecyclerView ultimateRecyclerView;
    @Bind(R.id.avloadingIndicatorView)
    AVLoadingIndicatorView avloadingIndicatorView;

    /**
     * The adapter is null until initRecyclerView creates it, and the response handler assumes it
     * exists.
     */
    private AllEventListAdapter_2 mAdapter = null;
    private LinearLayoutManager linearLayoutManager;

    public static UpComingEventListFragment_2 newInstance(){
        return new UpComingEventListFragment_2();
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_event_list;
    }

    @Override
    public String getTagText() {
        return TAG;
    }

    @Override
    public void onInitView() {
        this.initRecyclerView();
        // The order matters: the adapter is built before the request so the callback always has a
        // target.
        this.requestGetUpComingEvents();
    }
    void initRecyclerView(){
        ultimateRecyclerView.setHasFixedSize(false);

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
            ultimateRecyclerView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        // The transparent color means each divider is only blank space of the configured height.
        ultimateRecyclerView.addItemDecoration(
                new HorizontalDividerItemDecoration.Builder(getContext())
                        .sizeResId(R.dimen.divider_height_list_event)
                        .color(Color.TRANSPARENT)
                        .build());
        // on click adapter action
        mAdapter = new AllEventListAdapter_2();
        mAdapter.setAdapterActionListener(this);
        linearLayoutManager = new LinearLayoutManager(getContext());
        ultimateRecyclerView.setLayoutManager(linearLayoutManager);

        // attach adapter to recyclerview
        ultimateRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onGetDataSuccess(List<EventJSON> results, boolean isReload) {
        // This skips the whole update when the view has been unbound and the field cleared.
        if(ultimateRecyclerView != null){
            ultimateRecyclerView.setRefreshing(false);
            // With isReload the old rows are dropped first. For example, 6 rows plus a reload of 4
            // results shows 4 rows.
            if(isReload){
                mAdapter.clear();
            }
            // Only a non-empty batch adds rows. A null or empty one changes nothing except turning
            // load-more off.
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
