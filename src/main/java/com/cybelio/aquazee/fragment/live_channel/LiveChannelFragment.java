/*
 * Lists live channels and opens a detail screen for the one tapped. onInitView first builds the
 * recycler view and its adapter, then fills the adapter from a fixed in-memory list of five
 * channels. The adapter reports taps back through onItemClickListener, which adds a
 * LiveChannelDetailFragment carrying that channel through the host interface. The header title is
 * set again on each resume, and the header's left icon toggles the navigation drawer.
 */
package com.cybelio.aquazee.fragment.live_channel;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.cybelio.aquazee.R;
import com.cybelio.aquazee.adapter.LiveChannelAdapter;
import com.cybelio.aquazee.base.BaseMainFragment;
import com.cybelio.aquazee.listener.AdapterActionListener;
import com.cybelio.aquazee.model.CategoryJSON;
import com.cybelio.aquazee.model.LiveChannelJSON;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.marshalchen.ultimaterecyclerview.ui.divideritemdecoration.HorizontalDividerItemDecoration;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

public class LiveChannelFragment extends BaseMainFragment implements AdapterActionListener {
    public static final String TAG = LiveChannelFragment.class.getSimpleName();

    @Bind(R.id.ultimate_recycler_view)
    UltimateRecyclerView ultimateRecyclerView;

    @Bind(R.id.avloadingIndicatorView)
    AVLoadingIndicatorView avloadingIndicatorView;

    @Bind(R.id.tvnHeaderTitle)
    TextView tvnHeaderTitle;

    /**
     * Null until initRecyclerView runs; requestGetData and item clicks depend on it.
     */
    private LiveChannelAdapter mAdapter = null;
    private LinearLayoutManager linearLayoutManager;

    /**
     * The three factories chain together. This one stores the category under the "categories"
     * argument key, the Bundle one attaches the arguments, and the no-argument one only constructs
     * the fragment.
     */
    public static LiveChannelFragment newInstance(CategoryJSON categoryJSON) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("categories", categoryJSON);
        return newInstance(bundle);
    }

    public static LiveChannelFragment newInstance(Bundle bundle) {
        LiveChannelFragment fragment = newInstance();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static LiveChannelFragment newInstance() {
        return new LiveChannelFragment();
    }

    @Override
    public String getTagText() {
        return TAG;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_live_channel;
    }

    @Override
    public void onInitView() {
        // Order matters: requestGetData adds to mAdapter, which stays null until initRecyclerView
        // creates it, so swapping these calls throws a NullPointerException.
        initRecyclerView();
        requestGetData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Guarded because the bound view field may be null, for instance after unbind has cleared
        // it.
        if (tvnHeaderTitle != null) {
            tvnHeaderTitle.setText(getString(R.string.live_channel));
        }
    }

    void initRecyclerView() {
        // False tells the recycler view that adapter changes may alter its size, so it lays itself
        // out again on updates.
        ultimateRecyclerView.setHasFixedSize(false);
        // setLayerType exists only from API 11, which is why the version is checked. The software
        // layer turns off hardware acceleration for this view.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
            ultimateRecyclerView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        // A transparent divider sized by the list's divider dimension acts as empty spacing
        // between rows.
        ultimateRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                .sizeResId(R.dimen.divider_height_list_product)
                .color(Color.TRANSPARENT)
                .build());

        mAdapter = new LiveChannelAdapter();
        // Registering this fragment is what routes row taps to onItemClickListener.
        mAdapter.setAdapterActionListener(this);
        linearLayoutManager = new LinearLayoutManager(getContext());
        ultimateRecyclerView.setLayoutManager(linearLayoutManager);
        ultimateRecyclerView.setAdapter(mAdapter);
    }

    void requestGetData() {
        // No request is made. Five entries are built in place and handed to the adapter in a
        // single add call. The first and fourth share a title, as do the third and fifth, so those
        // rows differ only by their images.
        List<LiveChannelJSON> listLiveChannel = new ArrayList<>();
        listLiveChannel.add(new LiveChannelJSON("BBC News Live", "Watch BBC News Live Streaming Online Anywhere", "http://www.bbc.co.uk/news/special/2015/newsspec_10857/bbc_news_logo.png", "BBC  TV channel is a UK Best Free view News channel that provides latest news not only from the UK but around the world and is public own channel. Watch All Channels provides you with the opportunity to view nearly all UK Free view TV Channels free online on any device.", "http://cinimodstudio.com/assets/unnamed.jpg"));
        listLiveChannel.add(new LiveChannelJSON("More4 TV Live", "Watch BBC News Live Streaming Online Anywhere", "http://cdn.robssatellitetv.com/wp-content/uploads/2016/06/more4.png", "BBC  TV channel is a UK Best Free view News channel that provides latest news not only from the UK but around the world and is public own channel. Watch All Channels provides you with the opportunity to view nearly all UK Free view TV Channels free online on any device.", "http://tvnewsroom.site/wp-content/uploads/2012/07/Channel-4-Promo-Meet-The-SuperHumans-45-600x339.jpg"));
        listLiveChannel.add(new LiveChannelJSON("Sky News Live", "Watch Sky News HD TV Live Online Streaming FREE", "https://yt3.ggpht.com/-uYnyeu0wFpQ/AAAAAAAAAAI/AAAAAAAAAAA/VU2Ct3J_ZQw/s900-c-k-no-mo-rj-c0xffffff/photo.jpg", "Follow all the best Live online TV available to watch free anywhere from all devices. From the comfort of your own home or travelling, on the go – Live streaming is completely free and device compatible.", "https://corporate.sky.com/file.axd?pointerid=44e5e0830d5941199595c14c8fed6caa"));

        listLiveChannel.add(new LiveChannelJSON("BBC News Live", "Watch BBC News Live Streaming Online Anywhere", "http://www.film4.com/media/images/Channel4/Film4/Logos%20etc/film4-logo-for-promos.jpg", "BBC  TV channel is a UK Best Free view News channel that provides latest news not only from the UK but around the world and is public own channel. Watch All Channels provides you with the opportunity to view nearly all UK Free view TV Channels free online on any device.", "http://aws-c4-generic-sites.s3.amazonaws.com/film4blog-prod/wp-content/uploads/2016/05/Summer.Screen.2016_webpage_755x400.jpg"));
        listLiveChannel.add(new LiveChannelJSON("Sky News Live", "Watch Sky News HD TV Live Online Streaming FREE", "https://www.yiptv.com/wp-content/uploads/2015/05/channels-page-_0020_rt.png", "Follow all the best Live online TV available to watch free anywhere from all devices. From the comfort of your own home or travelling, on the go – Live streaming is completely free and device compatible.", "http://www.webtvstreams.com/wp-content/uploads/2014/03/RT-News-Logo.jpg"));

        mAdapter.add(listLiveChannel);
    }

    @Override
    public void onItemClickListener(int position, Object model) {
        // The cast assumes the adapter passes a LiveChannelJSON as the model; any other type
        // throws ClassCastException. The chosen channel goes straight into the detail fragment,
        // which keeps it across recreation through its own saved state.
        mHostActivityInterface.addFragment(LiveChannelDetailFragment.newInstance((LiveChannelJSON) model), true);
    }

    @OnClick(R.id.imvHeaderIconLeft)
    void doClickHeaderLeft() {
        // The left header icon opens or closes the drawer through the activity interface rather
        // than going back.
        mActivityInterface.toggleDrawer();
    }

    void startAnimLoading() {
        // Both loading helpers only change visibility, and they skip the call when the view field
        // has been cleared.
        if (avloadingIndicatorView != null) {
            avloadingIndicatorView.setVisibility(View.VISIBLE);
        }
    }

    void stopAnimLoading(){
        if (avloadingIndicatorView != null) {
            avloadingIndicatorView.setVisibility(View.GONE);
        }
    }
}
