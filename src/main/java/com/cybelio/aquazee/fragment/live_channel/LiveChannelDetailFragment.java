/*
 * Shows one live channel. When the view is initialised, its subtitle, short description and a
 * remotely loaded thumbnail fill the body, and on every resume its title fills the header. The
 * channel object is carried through the saved state under the key "live-channel", not through the
 * fragment arguments, so onSaveInstanceState and onCreate must keep using the same key.
 */
package com.cybelio.aquazee.fragment.live_channel;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.cybelio.aquazee.R;
import com.cybelio.aquazee.base.BaseMainFragment;
import com.cybelio.aquazee.model.LiveChannelJSON;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

/**
 * Detail screen for one live channel. The channel is set by newInstance and kept in the saved
 * state, and onInitView and onResume read it without a null check, so this fragment must be
 * created through newInstance with a non-null channel.
 */
public class LiveChannelDetailFragment extends BaseMainFragment {
    public static final String TAG = LiveChannelDetailFragment.class.getSimpleName();

    @Bind(R.id.imgThumbnail)
    ImageView imgThumbnail;

    @Bind(R.id.tvnShortDescription)
    TextView tvnShortDescription;

    @Bind(R.id.tvnHeadLine)
    TextView tvnHeadLine;

    @Bind(R.id.tvnHeaderTitle)
    TextView tvnHeaderTitle;

    /**
     * Set only by newInstance, or by onCreate from saved state; after the system recreates the
     * fragment it stays null until onCreate restores it.
     */
    private LiveChannelJSON liveChannelJSON;

    private DisplayImageOptions options;

    public static LiveChannelDetailFragment newInstance(LiveChannelJSON liveChannelJSON){
        LiveChannelDetailFragment fragment = new LiveChannelDetailFragment();
        fragment.liveChannelJSON = liveChannelJSON;

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without saved state the field keeps the value newInstance gave it; with saved state this
        // is the only place it comes back.
        if (savedInstanceState != null)
            liveChannelJSON = (LiveChannelJSON) savedInstanceState.getSerializable("live-channel");

        // The same placeholder shows while loading, for an empty URI and on failure. RGB_565 uses
        // 2 bytes per pixel, so a 600x400 thumbnail takes 480,000 bytes instead of 960,000 with
        // ARGB_8888. EXACTLY scales the decoded image down to the view's size.
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.pre_load_img)
                .showImageForEmptyUri(R.drawable.pre_load_img)
                .showImageOnFail(R.drawable.pre_load_img)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .imageScaleType(ImageScaleType.EXACTLY)
                .build();

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("live-channel", liveChannelJSON);
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_live_channel_detail;
    }

    @Override
    public void onInitView() {
        tvnHeadLine.setText(liveChannelJSON.subTitle);
        tvnShortDescription.setText(liveChannelJSON.shortDes);
        // Loading is asynchronous, so imgThumbnail shows the placeholder until the image arrives
        // from the disk cache or the network.
        ImageLoader.getInstance().displayImage(liveChannelJSON.image, imgThumbnail, options);

    }

    @Override
    public String getTagText() {
        return TAG;
    }

    @Override
    public void onResume() {
        super.onResume();
        tvnHeaderTitle.setText(liveChannelJSON.title);
    }

    @OnClick(R.id.btnReadMore)
    void doReadMore(){
    }

    @OnClick(R.id.imvHeaderIconLeft)
    void doBack(){
        // Back navigation is left to BaseMainFragment's onBackPressed.
        onBackPressed();
    }
}
