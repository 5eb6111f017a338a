/*
 * Shared base for media list screens: it fetches pages of MediaJSON items through AppSession and
 * passes each page to the subclass via onGetDataSuccess, flagged as either a replacement or an
 * append. Subclasses supply the loading indicator view and call requestGetData from their setup
 * and load-more hooks, and pageNumber is the only paging state they share with it. Item click,
 * comment and share actions for a MediaJSON are handled here so every subclass acts the same way.
 */
package com.cybelio.aquazee.fragment.media;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.cybelio.aquazee.R;
import com.cybelio.aquazee.activity.YoutubePlayerActivity;
import com.cybelio.aquazee.api.APIResponseListener;
import com.cybelio.aquazee.api.RPC;
import com.cybelio.aquazee.app.AppConstant;
import com.cybelio.aquazee.app.StyleSetting;
import com.cybelio.aquazee.base.BaseMainFragment;
import com.cybelio.aquazee.fragment.StyleFragment;
import com.cybelio.aquazee.helper.DialogUtil;
import com.cybelio.aquazee.listener.AdapterActionListener;
import com.cybelio.aquazee.manager.AppSession;
import com.cybelio.aquazee.model.MediaJSON;
import com.cybelio.coreapp.CoreAppFragment;
import com.cybelio.coreapp.helper.IntentUtils;

import java.util.List;

public abstract class BaseMediaFragment extends BaseMainFragment implements AdapterActionListener {

    /**
     * Next page to request. It is 0 on a fresh view, and requestGetData treats that as page 1.
     */
    private int pageNumber;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean onBackPressed() {
        return mHostActivityInterface.popBackStack();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        // Cancels pending media requests so no callback reaches a torn-down view; resetting the
        // counter makes the next view start again at page 1.
        RPC.cancelRequestByTag("index.php?function=media");
        pageNumber = 0;
    }

    /**
     * The result comes back with isReload true, so the subclass replaces its list instead of
     * appending.
     */
    public void reloadData() {
        pageNumber = 1;
        requestGetData();
    }

    public void requestGetData() {
        // A value of 0 or 1 means a first-page load, so it is set to 1 and the loader is shown;
        // load-more pages such as 3 skip the loader.
        if (pageNumber <=1){
            pageNumber = 1;
            startAnimLoading();
        }

        AppSession.getInstance().getMedia(pageNumber, new APIResponseListener() {
            @Override
            public void onError(String message) {
                stopAnimLoading();
                DialogUtil.showMessageBox(mContext, message);
            }

            @Override
            public void onSuccess(Object results) {
                stopAnimLoading();
                List<MediaJSON> listMedia = (List<MediaJSON>) results;
                if (pageNumber == 1){
                    onGetDataSuccess(listMedia, true);
                } else {
                    onGetDataSuccess(listMedia, false);
                }
                // Advances only on success, so after an error the same page is requested again; a
                // first load fetches page 1 and leaves the counter at 2.
                pageNumber++;
            }
        });
    }

    public abstract View getLoadingIndicatorView();

    public abstract void onGetDataSuccess(List<MediaJSON> results, boolean isReload);

    /**
     * Both loader helpers accept a null indicator, for example once the view has been unbound.
     */
    void startAnimLoading(){
        View loadingIndicatorView = getLoadingIndicatorView();
        if (loadingIndicatorView != null){
            loadingIndicatorView.setVisibility(View.VISIBLE);
        }
    }

    void stopAnimLoading(){
        View loadingIndicatorView = getLoadingIndicatorView();
        if (loadingIndicatorView != null){
            loadingIndicatorView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemClickListener(int position, Object model) {
        MediaJSON mediaJSON = (MediaJSON) model;
        // The local count is bumped and the view is reported with no callback, so the server's
        // answer is never checked.
        mediaJSON.viewNumber += 1;
        RPC.updateViewNumberMedia(mediaJSON.id, null);

        // Chuyển sang màn hình xem video

        final Intent intent = new Intent(getActivity(), YoutubePlayerActivity.class);
        // Hands the whole item to the player screen under the "video" key.
        intent.putExtra("video", mediaJSON);

        startActivity(intent);
    }

    /**
     * Opens comments for the item with "title" and "post-id" set; a configured style picks the
     * fragment, while a null or NONE style falls back to a StyleFragment titled with the comments
     * string.
     */
    protected void doCommentVideo(MediaJSON mediaJSON){
        AppConstant.STYLE_TYPE commentStyle = StyleSetting.getInstance().getStyleSelectedByScreen(AppConstant.SCREEN_NAME.COMMENT_SCREEN);
        Bundle bundle = new Bundle();
        bundle.putString("title", mediaJSON.title);
        bundle.putInt("post-id", mediaJSON.id);
        CoreAppFragment fragment;
        if (commentStyle != null && commentStyle != AppConstant.STYLE_TYPE.NONE){
            fragment = StyleSetting.getInstance().getFragmentByStyle(AppConstant.SCREEN_NAME.COMMENT_SCREEN, commentStyle, bundle);
        } else {
            fragment =  StyleFragment.newInstance(getString(R.string.comments), AppConstant.SCREEN_NAME.COMMENT_SCREEN, bundle);
        }
        mHostActivityInterface.addFragment(fragment, true);
    }

    protected void doShareVideo(MediaJSON mediaJSON){
        Intent intent = IntentUtils.shareText(mediaJSON.title, mediaJSON.url);
        startActivity(intent);
    }
}
