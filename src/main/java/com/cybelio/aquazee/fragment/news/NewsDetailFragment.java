/*
 * Shows one news item's description page in a WebView, with a loading indicator, a message view
 * and a banner ad. newInstance stores the model, onCreate takes urlPage from it or from saved
 * state, and onInitView installs the WebViewClient and loads the ad when the URL is not empty.
 * onResume then loads urlPage on every resume. The client's callbacks switch between the
 * indicator, the page and the message, and read the shared isDestroy and isLoadError flags.
 * Tapping the message reloads the page, and the header icons go back, open the comments screen, or
 * share the item.
 */
package com.cybelio.aquazee.fragment.news;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.cybelio.aquazee.R;
import com.cybelio.aquazee.app.AppConstant;
import com.cybelio.aquazee.app.StyleSetting;
import com.cybelio.aquazee.base.BaseMainFragment;
import com.cybelio.aquazee.fragment.StyleFragment;
import com.cybelio.aquazee.helper.ConnectionDetector;
import com.cybelio.aquazee.model.NewsJSON;
import com.cybelio.aquazee.model.NewsModel;
import com.cybelio.coreapp.CoreAppFragment;
import com.cybelio.coreapp.helper.IntentUtils;
import com.cybelio.coreapp.helper.Logger;
import com.wang.avi.AVLoadingIndicatorView;

public class NewsDetailFragment extends BaseMainFragment {

    /**
     * Returned by getTagText.
     */
    public static final String TAG = NewsDetailFragment.class.getSimpleName();

    @Bind(R.id.avloadingIndicatorView)
    AVLoadingIndicatorView avloadingIndicatorView;

    /**
     * Set in onDestroyView and onDestroy and cleared in onResume. The WebView callbacks check it
     * so they do not touch views after the views are gone.
     */
    private boolean isDestroy;

    /**
     * Set by a main page load error, so onPageFinished leaves the error message up. Cleared when
     * the next page starts.
     */
    private boolean isLoadError;


    @Bind(R.id.webView)
    WebView webView;

    @Bind(R.id.tvnMessage)
    TextView tvnMessage;


    @Bind(R.id.tvnHeaderTitle)
    TextView tvnHeaderTitle;

    /**
     * Copied from the model in onCreate; onResume and doReload both load it.
     */
    private String urlPage;

    NewsModel newsModel;

    /**
     * The model is kept in a field, not in the arguments, and must be non-null: onCreate,
     * doComment and doShare all read it. The saved state keeps its news, so a recreated fragment
     * gets it back.
     */
    public static NewsDetailFragment newInstance(NewsModel newsModel) {
        NewsDetailFragment newsDetailFragment = new NewsDetailFragment();
        newsDetailFragment.newsModel = newsModel;
        return newsDetailFragment;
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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment recreated by the system has no model from newInstance, so it is rebuilt from
        // the NewsJSON saved under "news"; this must run before urlPage is read below.
        if (savedInstanceState != null)
            newsModel = new NewsModel((NewsJSON) savedInstanceState.getSerializable("news"));
        urlPage = newsModel.getUrlDescription();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The key must match the one read in onCreate.
        outState.putSerializable("news", newsModel.getNewsJSON());
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_news_detail;
    }


    @Override
    public void onInitView() {
        // With a null or empty URL, no WebViewClient is installed and no ad is requested, so the
        // indicator and ad view keep their layout state.
        if (!TextUtils.isEmpty(urlPage)) {
            startWebView(urlPage);
            initAds();
        }
    }

    /**
     * Builds the ad request, starts the load, then attaches a listener that hides the ad view with
     * GONE, so it takes no space, when the ad fails to load or is closed.
     */
    void initAds() {
        AdRequest adRequest;
        if (mApplication.isProductionEnvironment()) {
            adRequest = new AdRequest.Builder().build();
        } else {
            adRequest = new AdRequest.Builder()
                    .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                    .build();// Test ads on the emulator outside production.
        }
        mAdView.loadAd(adRequest);// Start loading the ad in the background.
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                // The failure callback can arrive after unbind has cleared the field, hence the
                // check.
                if (mAdView != null)
                    mAdView.setVisibility(View.GONE);
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                mAdView.setVisibility(View.GONE);
            }
        });
    }

    void startAnimLoading() {
        // Null-checked because the WebView callbacks can call this after the views are unbound.
        if (avloadingIndicatorView != null)
            avloadingIndicatorView.setVisibility(View.VISIBLE);
    }

    void stopAnimLoading() {
        // Same guard as startAnimLoading, for callbacks that finish after unbind.
        if (avloadingIndicatorView != null)
            avloadingIndicatorView.setVisibility(View.GONE);
    }

    /**
     * Sets the title and reloads urlPage each time the fragment resumes, so returning to it starts
     * the page over; isDestroy is cleared so the WebView callbacks update the views again.
     */
    @Override
    public void onResume() {
        super.onResume();
        tvnHeaderTitle.setText("News Detail");
        webView.loadUrl(urlPage);
        if (mAdView != null) {
            mAdView.resume();
        }
        isDestroy = false;
    }

    /**
     * Puts the screen in its loading state and installs the client, without loading the URL
     * itself. The WebView is INVISIBLE rather than GONE, so it keeps its layout space while
     * hidden, and only onPageFinished shows it.
     */
    public void startWebView(String url) {

        Logger.d("startWebView", url);

        startAnimLoading();

        webView.setVisibility(View.INVISIBLE);
        tvnMessage.setVisibility(View.GONE);

        //Create new webviewclient
        webView.setWebViewClient(new WebViewClient() {

            //Keep links inside this webview instead of opening a browser
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (view != null)
                    view.loadUrl(url);
                // Returning true tells the WebView the app handled the navigation, since the URL
                // was already loaded into the same view.
                return true;
            }

            public void onLoadResource(WebView view, String url) {
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // A new page start clears the error from the previous load, so the next
                // onPageFinished may show the page.
                isLoadError = false;
            }

            // After a successful load, this hides the indicator and message and shows the page. It
            // then checks connectivity: if the device is offline, for example when the page came
            // from cache, the page is hidden again and the no_internet text is shown, which the
            // user can tap to reload.
            public void onPageFinished(WebView view, String url) {
                if (!isDestroy && !isLoadError) {
                    stopAnimLoading();
                    if (webView != null)
                        webView.setVisibility(View.VISIBLE);
                    if (tvnMessage != null)
                        tvnMessage.setVisibility(View.GONE);
                    boolean isConnectingToInternet = new ConnectionDetector(mContext).isConnectingToInternet();
                    if (!isConnectingToInternet) {
                        webView.setVisibility(View.GONE);
                        tvnMessage.setVisibility(View.VISIBLE);
                        tvnMessage.setText(getText(R.string.no_internet));
                        return;
                    }

                }
            }


            // This overload is only called on API 23 and later. It also fires for failed
            // subresources, which leave the page as it is.
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Only main-frame errors are handled. Setting isLoadError keeps onPageFinished
                // from replacing the message with the page.
                if (!isDestroy && request.isForMainFrame()) {
                    isLoadError = true;
                    stopAnimLoading();
                    if (webView != null)
                        webView.setVisibility(View.INVISIBLE);
                    tvnMessage.setVisibility(View.VISIBLE);
                    tvnMessage.setText("The web page opening slowly or not loading");
                    return;
                }
            }
        });

        // JavaScript is enabled after the client is set and before onResume loads the URL.
        webView.getSettings().setJavaScriptEnabled(true);

    }

    /**
     * Pauses the WebView and the ad while the fragment is not in the foreground; onResume resumes
     * the ad.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (webView != null) {
            webView.onPause();
        }
        if (mAdView != null) {
            mAdView.pause();
        }
    }

    @Override
    public void onDestroyView() {
        // The flag is set before destroy so later WebView callbacks skip their view updates.
        isDestroy = true;
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroyView();
    }

    /**
     * The ad is destroyed here rather than in onDestroyView; isDestroy is set again for callbacks
     * arriving this late.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mAdView != null) {
            mAdView.destroy();
        }
        isDestroy = true;
    }

    @OnClick(R.id.imvHeaderIconLeft)
    void doBack() {
        onBackPressed();
    }

    /**
     * Hides the message and loads urlPage again; onPageStarted then clears isLoadError for the new
     * attempt.
     */
    @OnClick(R.id.tvnMessage)
    void doReload() {
        tvnMessage.setVisibility(View.GONE);
        webView.loadUrl(urlPage);

    }

    @Bind(R.id.ad_view)
    AdView mAdView;

    /**
     * Opens the comments screen for this news item. If StyleSetting holds a style other than NONE
     * for COMMENT_SCREEN, that style's fragment is built; otherwise a StyleFragment titled with
     * the comments string is used. Both get the item's name as "title" and its id as "post-id",
     * and the chosen fragment is added through the host.
     */
    @OnClick(R.id.imvHeaderComment)
    void doComment() {
        AppConstant.SCREEN_NAME screenName = AppConstant.SCREEN_NAME.COMMENT_SCREEN;

        AppConstant.STYLE_TYPE styleType = StyleSetting.getInstance().getStyleSelectedByScreen(screenName);
        CoreAppFragment fragment;

        Bundle arguments = new Bundle();
        arguments.putString("title", newsModel.getName());
        arguments.putInt("post-id", newsModel.getNewsJSON().id);

        if (styleType != null && styleType != AppConstant.STYLE_TYPE.NONE) {
            fragment = StyleSetting.getInstance().getFragmentByStyle(screenName, styleType, arguments);
        } else {
            fragment = StyleFragment.newInstance(getString(R.string.comments), screenName, arguments);
        }

        mHostActivityInterface.addFragment(fragment, true);
    }

    @OnClick(R.id.imvHeaderShare)
    void doShare() {
        // Shares the item's name and share URL through the chooser intent IntentUtils builds.
        Intent shareIntent = IntentUtils.shareText(newsModel.getName(), newsModel.getUrlShare());
        startActivity(shareIntent);
    }

}
