/*
 * Shows one web page inside the fragment, with a loading indicator while it loads and a tappable
 * message when it fails or the device is offline. onCreate turns the url-page argument into an
 * absolute URL, onInitView installs a WebViewClient through startWebView, and onResume loads the
 * page. The client's callbacks then switch between indicator, page and message. isDestroy and
 * isLoadError are shared between the lifecycle methods and those callbacks, and they decide
 * whether a callback may still change the views.
 */
package com.cybelio.aquazee.fragment;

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

import com.cybelio.aquazee.R;
import com.cybelio.aquazee.activity.WebViewActivity;
import com.cybelio.aquazee.base.BaseMainFragment;
import com.cybelio.aquazee.helper.ConnectionDetector;
import com.cybelio.coreapp.helper.Logger;
import com.wang.avi.AVLoadingIndicatorView;

public class StaticPageFragment extends BaseMainFragment {

	public final static String TAG = StaticPageFragment.class.getSimpleName();

	@Bind(R.id.avloadingIndicatorView)
	AVLoadingIndicatorView avloadingIndicatorView;
	@Bind(R.id.webView)
	WebView webView;
	@Bind(R.id.tvnMessage)
	TextView tvnMessage;
	@Bind(R.id.tvnHeaderTitle)
	TextView tvnHeaderTitle;

	/**
	 * True from onDestroyView or onDestroy until the next onResume; onPageFinished and
	 * onReceivedError check it before touching any view.
	 */
	private boolean isDestroy;
	/**
	 * Set by a main page load error, so onPageFinished leaves the error message up. Cleared when
	 * the next page starts.
	 */
	private boolean isLoadError;
	private String urlPage;
	private String headerName;

	/**
	 * The keys written here are the ones onCreate reads, and the title is put into the header on
	 * every resume.
	 */
	public static StaticPageFragment newInstance(String url, String title) {
		StaticPageFragment fragment = new StaticPageFragment();
		Bundle bundle = new Bundle();
		bundle.putString("url-page", url);
		bundle.putString("title", title);
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public String getTagText() {
		return TAG;
	}

	/**
	 * Always reports the back press as not handled, unlike the style screens, which pop the back
	 * stack.
	 */
	@Override
	public boolean onBackPressed() {
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle bundle = getArguments();
		// Without "url-page", urlPage stays null and onInitView never sets up the WebView. A
		// relative page such as "page.php?page-id=103" is a page of the API.
		if (bundle != null && bundle.containsKey("url-page")) {
			urlPage = WebViewActivity.getAbsoluteUrl(bundle.getString("url-page"));
			headerName = bundle.getString("title");
		}
	}

	@Override
	public int getLayout() {
		return R.layout.fragment_static_page;
	}

	@Override
	public void onInitView() {
		if (!TextUtils.isEmpty(urlPage)) {
			startWebView(urlPage);
		}
	}

	void startAnimLoading() {
		if (avloadingIndicatorView != null) {
			avloadingIndicatorView.setVisibility(View.VISIBLE);
		}
	}

	void stopAnimLoading() {
		if (avloadingIndicatorView != null) {
			avloadingIndicatorView.setVisibility(View.GONE);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		if (tvnHeaderTitle != null) {
			tvnHeaderTitle.setText(headerName);
		}
		// Every return to the fragment reloads urlPage, and clearing isDestroy afterwards lets the
		// client's callbacks update the views again.
		webView.onResume();
		webView.loadUrl(urlPage);
		isDestroy = false;
	}

	/**
	 * Only prepares the views and the client: the indicator shows, the page stays hidden until it
	 * finishes, and the message is hidden. The URL itself is loaded by onResume or doReload.
	 */
	public void startWebView(String url) {
		Logger.d("startWebView", url);
		startAnimLoading();
		webView.setVisibility(View.INVISIBLE);
		tvnMessage.setVisibility(View.GONE);

		webView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				if (view != null) view.loadUrl(url);
				return true;
			}

			@Override
			public void onLoadResource(WebView view, String url) {
			}

			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				// A new load clears the error flag, so the onPageFinished that follows can reveal
				// the page.
				isLoadError = false;
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				// isDestroy stops callbacks that arrive after the views are gone from touching them.
				if (!isDestroy && !isLoadError) {
					stopAnimLoading();
					if (webView != null) {
						webView.setVisibility(View.VISIBLE);
					}
					tvnMessage.setVisibility(View.GONE);

					// The page is shown first and hidden again when there is no connection. A load
					// that finishes while offline without a main-frame error therefore still ends
					// on the no_internet text.
					ConnectionDetector connectionDetector = new ConnectionDetector(mContext);
					if (!connectionDetector.isConnectingToInternet()) {
						webView.setVisibility(View.GONE);
						tvnMessage.setVisibility(View.VISIBLE);
						tvnMessage.setText(getText(R.string.no_internet));
					}
				}
			}

			@Override
			public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
				super.onReceivedError(view, request, error);
				// A failed image or script leaves the page as it is.
				if (!isDestroy && request.isForMainFrame()) {
					// Raising the flag here stops the onPageFinished that follows from showing the
					// broken page over this message.
					isLoadError = true;
					stopAnimLoading();
					if (webView != null) {
						webView.setVisibility(View.INVISIBLE);
					}
					tvnMessage.setVisibility(View.VISIBLE);
					tvnMessage.setText("The web page opening slowly or not loading");
				}
			}
		});
		webView.getSettings().setJavaScriptEnabled(true);
	}

	@Override
	public void onPause() {
		super.onPause();
		if (webView != null) {
			webView.onPause();
		}
	}

	@Override
	public void onDestroyView() {
		// The flag is raised before destroy so that callbacks arriving during or after teardown
		// skip the views.
		isDestroy = true;
		if (webView != null) {
			webView.destroy();
		}
		super.onDestroyView();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		isDestroy = true;
	}

	@OnClick(R.id.tvnMessage)
	void doReload() {
		tvnMessage.setVisibility(View.GONE);
		webView.loadUrl(urlPage);
	}

	@OnClick(R.id.imvHeaderIconLeft)
	void doClickHeaderLeft() {
		mActivityInterface.toggleDrawer();
	}
}
