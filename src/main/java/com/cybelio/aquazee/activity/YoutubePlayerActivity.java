/*
 * Deserializes the media item from the intent and hands its url to a WebView with JavaScript
 * switched on.
 */
package com.cybelio.aquazee.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cybelio.aquazee.R;
import com.cybelio.aquazee.model.MediaJSON;

/**
 * Plays the MediaJSON under the extra "video": its YouTube page in a WebView, under its title.
 */
public class YoutubePlayerActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youtube_player);

        // The extra is required: without it media is null and reading media.title on the next line
        // throws a NullPointerException.
        MediaJSON media = (MediaJSON) getIntent().getSerializableExtra("video");
        setTitle(media.title);

        WebView webView = (WebView) findViewById(R.id.webView);
        // The WebViewClient keeps link and redirect loads inside this WebView instead of opening a
        // browser.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(media.url);
    }
}
