package com.cybelio.aquazee.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cybelio.aquazee.R;
import com.cybelio.aquazee.app.AppConstant;

/**
 * Shows a page under its title. A relative URL such as "page.php?page-id=103" is a page of the
 * API. The four-argument form shows a text (HTML) whose links resolve against linkTo, or the
 * linkTo page when there is no text; a text that is itself a URL is opened as a page.
 */
public class WebViewActivity extends AppCompatActivity {

    public static Intent getIntent(Context context, String title, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        return intent;
    }

    public static Intent getIntent(Context context, String title, String content, String linkTo) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        intent.putExtra("link-to", linkTo);
        return intent;
    }

    public static String getAbsoluteUrl(String url) {
        return url.startsWith("http://") || url.startsWith("https://") ? url : AppConstant.API_URL + url;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        setTitle(getIntent().getStringExtra("title"));

        WebView webView = (WebView) findViewById(R.id.webView);
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);

        String url = getIntent().getStringExtra("url");
        String content = getIntent().getStringExtra("content");
        String linkTo = getIntent().getStringExtra("link-to");
        if (url == null && !TextUtils.isEmpty(content) && !content.startsWith("http")) {
            webView.loadDataWithBaseURL(linkTo, content, "text/html", "UTF-8", null);
        } else {
            if (url == null)
                url = TextUtils.isEmpty(content) ? linkTo : content;
            if (!TextUtils.isEmpty(url))
                webView.loadUrl(getAbsoluteUrl(url));
        }
    }
}
