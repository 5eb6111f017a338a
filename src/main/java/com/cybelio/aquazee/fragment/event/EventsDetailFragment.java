/*
 * Shows one event in full and offers actions on it. newInstance stores the EventModel in the
 * arguments under "events". onCreate reads it back and builds the image options, and onInitView
 * fills the text fields and loads the image from those two values. onResume sets the header title
 * and back icon. The click handlers use the same model to open web pages, the comment screen or a
 * share intent.
 */
package com.cybelio.aquazee.fragment.event;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.cybelio.aquazee.R;
import com.cybelio.aquazee.activity.WebViewActivity;
import com.cybelio.aquazee.app.AppConstant;
import com.cybelio.aquazee.app.StyleSetting;
import com.cybelio.aquazee.base.BaseMainFragment;
import com.cybelio.aquazee.fragment.StyleFragment;
import com.cybelio.aquazee.model.EventModel;
import com.cybelio.coreapp.CoreAppFragment;
import com.cybelio.coreapp.helper.IntentUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

public class EventsDetailFragment extends BaseMainFragment {

    public static final String TAG = EventsDetailFragment.class.getSimpleName();
    /**
     * Set only in onCreate from the arguments and read by onInitView and every handler, so the
     * fragment must be made with newInstance.
     */
    private EventModel eventModel;
    private DisplayImageOptions options;

    @Override
    public String getTagText() {
        return TAG;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_event_detail;
    }

    @Bind(R.id.imvEventImage)
    ImageView imvEventImage;

    @Bind(R.id.tvnShortDescription)
    TextView tvnShortDescription;

    @Bind(R.id.tvEventAddress)
    TextView tvEventAddress;

    @Bind(R.id.tvEventsName)
    TextView tvEventName;

    @Bind(R.id.tvEventsCountDownDay)
    TextView tvEventsCountDownDay;

    @Bind(R.id.tvnStartDate)
    TextView tvnStartDate;

    @Bind(R.id.tvnEndDate)
    TextView tvnEndDate;

    @Bind(R.id.imvHeaderIconLeft)
    ImageView imvHeaderIconLeft;

    @Bind(R.id.tvnHeaderTitle)
    TextView tvnHeaderTitle;

    @Override
    public void onInitView() {
        //draw view content
        tvEventName.setText(eventModel.getName());
        tvEventAddress.setText(eventModel.getAddress());

        tvnShortDescription.setText(eventModel.getShortDes());
        // Dates are shown as the model holds them, after fixed English labels.
        tvnStartDate.setText("Start At : " + eventModel.getStartDate());
        tvnEndDate.setText("End At : " + eventModel.getEndDate());

        // Uses the options built in onCreate, so the placeholders, disk caching and scaling apply
        // here.
        ImageLoader.getInstance().displayImage(eventModel.getImage(), imvEventImage, options);

        tvEventsCountDownDay.setText(eventModel.getCountDown());
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // One pre_load_img drawable covers loading, an empty URI and failure. RGB_565 uses 2 bytes
        // per pixel instead of ARGB_8888's 4, so a 1000x500 image takes about 1 MB. EXACTLY scales
        // the decoded image to the target size.
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.pre_load_img)
                .showImageForEmptyUri(R.drawable.pre_load_img)
                .showImageOnFail(R.drawable.pre_load_img)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .imageScaleType(ImageScaleType.EXACTLY)
                .build();

        eventModel = (EventModel) getArguments().getSerializable("events");
    }

    @Override
    public void onResume(){
        super.onResume();

        // Runs on every resume and sets the header to the event name with a back icon.
        tvnHeaderTitle.setText(eventModel.getName());

        imvHeaderIconLeft.setImageResource(R.drawable.ic_back);
    }

    public static EventsDetailFragment newInstance(EventModel eventModel){
        EventsDetailFragment eventsDetailFragment = new EventsDetailFragment();

        Bundle args = new Bundle();
        // The key must match the one onCreate reads.
        args.putSerializable("events", eventModel);
        eventsDetailFragment.setArguments(args);

        return eventsDetailFragment;
    }


    @OnClick(R.id.btnReadMore)
    void doReadMore(){
        // Both web actions pass the event name and linkTo; only the page differs, the description
        // URL here and the schedule URL below.
        startActivity(WebViewActivity.getIntent(mContext,
                eventModel.getName(),
                eventModel.getUrlDescription(),
                eventModel.getLinkTo()));
    }

    @OnClick(R.id.btnSchedule)
    void doSchedule(){
        startActivity(WebViewActivity.getIntent(mContext,
                eventModel.getName(),
                eventModel.getScheduleUrl(),
                eventModel.getLinkTo()));
    }

    @OnClick(R.id.imvHeaderIconLeft)
    void doClickHeaderLeft(){
        onBackPressed();
    }

    @OnClick(R.id.imvHeaderComment)
    void doComment(){

        AppConstant.STYLE_TYPE commentStyle = StyleSetting.getInstance().getStyleSelectedByScreen(AppConstant.SCREEN_NAME.COMMENT_SCREEN);

        Bundle bundle = new Bundle();
        bundle.putString("title", eventModel.getName());
        bundle.putInt("post-id", eventModel.getID());

        CoreAppFragment fragment;
        // A style picked in StyleSetting for the comment screen builds the fragment; null or NONE
        // falls back to StyleFragment titled with the comments string. Either way the bundle
        // carries the event name as "title" and its ID as "post-id".
        if(commentStyle != null && commentStyle != AppConstant.STYLE_TYPE.NONE){
            fragment = StyleSetting.getInstance().getFragmentByStyle(AppConstant.SCREEN_NAME.COMMENT_SCREEN, commentStyle, bundle);
        }else{
            fragment = StyleFragment.newInstance(getString(R.string.comments), AppConstant.SCREEN_NAME.COMMENT_SCREEN, bundle);
        }

        mHostActivityInterface.addFragment(fragment , true);
    }

    @OnClick(R.id.imvHeaderShare)
    void doShare(){
        Intent intent = IntentUtils.shareText(eventModel.getName(), eventModel.getLinkTo());
        startActivity(intent);
    }

}
