/*
 * Routes each incoming intent either to a web page for a notified post or into the splash flow. A
 * post-id extra opens that page with request code 112, and onActivityResult starts the splash flow
 * when that code comes back.
 */
package com.cybelio.aquazee.activity;

import android.content.Intent;
import android.os.Bundle;

import com.cybelio.aquazee.R;
import com.cybelio.aquazee.app.AppConstant;
import com.cybelio.aquazee.app.StyleSetting;
import com.cybelio.aquazee.fragment.StyleFragment;
import com.cybelio.aquazee.fragment.ThemeFragment;
import com.cybelio.coreapp.CoreAppActivity;

public class ZeeActivity extends CoreAppActivity {

    private static final String TAG = CoreAppActivity.class.getName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zee);
        // An intent with a post-id extra opens the post page first. The splash flow starts once
        // that page returns. A recreated activity gets its fragments back and starts neither.
        if (savedInstanceState == null && !isOpenNotification(getIntent()))
            goToSplashScreen();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.id.container;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Unlike onCreate, no saved-state check applies here, so each new intent without a post-id
        // adds a splash fragment again.
        if (!isOpenNotification(intent))
            goToSplashScreen();
    }

    boolean isOpenNotification(Intent intent) {
        if (intent.getExtras() != null)
        {
            // Only the first post-id key matters, because returning true at once makes the caller
            // skip the splash flow.
            for (String key: intent.getExtras().keySet())
            {
                if (key.equals("post-id")) {
                    String postId = intent.getExtras().getString(key);
                    getPostDetail(postId);
                    return true;
                }
            }
        }

        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This must match the request code passed in getPostDetail. The result code and data are
        // ignored, so any return from the page starts the splash flow.
        if (requestCode == 112) {
            goToSplashScreen();
        }
    }

    void getPostDetail(String postId) {
        // For a postId of 42, the URL becomes API_URL followed by page.php?page-id=42.
        String path = String.format("page.php?page-id=%s", postId);
        String url = AppConstant.API_URL + path;
        startActivityForResult(WebViewActivity.getIntent(this, "Notification Detail", url), 112);
    }

    void goToSplashScreen() {
        // With no styles stored, the theme fragment is shown instead. Otherwise the splash
        // screen's style decides, and a null or NONE style falls back to a plain StyleFragment
        // titled with the splash string.
        if (StyleSetting.getInstance().isEmptyStyle())
            addFragment(ThemeFragment.newInstance(), true);
        else
        {
            AppConstant.STYLE_TYPE styleSelected = StyleSetting.getInstance().getStyleSelectedByScreen(AppConstant.SCREEN_NAME.SPLASH_SCREEN);
            if (styleSelected != null && styleSelected != AppConstant.STYLE_TYPE.NONE)
            {
                addFragment(StyleSetting.getInstance().getFragmentByStyle(AppConstant.SCREEN_NAME.SPLASH_SCREEN, styleSelected), true);
            }
            else
                addFragment(StyleFragment.newInstance(getString(R.string.splash), AppConstant.SCREEN_NAME.SPLASH_SCREEN), true);
        }
    }
}
