package com.cybelio.aquazee;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cybelio.aquazee.activity.MainActivity;
import com.cybelio.aquazee.app.AppConstant;
import com.cybelio.aquazee.app.StyleSetting;
import com.cybelio.aquazee.model.StyleXML;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * Test helpers for the screens: a fresh StyleSetting, taps, the shown fragment, list rows and page
 * loads.
 */
public class Screens {
    /** Drops the StyleSetting singleton, so its cache is read again from this test's own files. */
    public static void resetStyleSetting() {
        try {
            Field instance = StyleSetting.class.getDeclaredField("mInstance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    public static void saveStyle(AppConstant.SCREEN_NAME screen, AppConstant.STYLE_TYPE type) {
        StyleSetting.getInstance().saveStyle(new StyleXML(screen, type));
    }

    /** MainActivity opened on a section, as a main menu tile opens it. */
    public static MainActivity openMain(AppConstant.MENU_TYPE type) {
        return mainController(type).get();
    }

    /** openMain's activity under its controller, for a pause or a recreation. */
    public static ActivityController<MainActivity> mainController(AppConstant.MENU_TYPE type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("menu-item-type", type);
        return Robolectric.buildActivity(MainActivity.class, intent).setup();
    }

    /** A page load in a WebView: its start, an error of the main page or of a part, its end. */
    public static void load(WebView web, Boolean mainFrameError) {
        WebViewClient client = shadowOf(web).getWebViewClient();
        client.onPageStarted(web, "page", null);
        if (mainFrameError != null)
            client.onReceivedError(web, new WebResourceRequest() {
                public Uri getUrl() { return Uri.parse("page"); }
                public boolean isForMainFrame() { return mainFrameError; }
                public boolean isRedirect() { return false; }
                public boolean hasGesture() { return false; }
                public String getMethod() { return "GET"; }
                public Map<String, String> getRequestHeaders() { return null; }
            }, new WebResourceError() {
                public int getErrorCode() { return WebViewClient.ERROR_HOST_LOOKUP; }
                public CharSequence getDescription() { return "host lookup failed"; }
            });
        client.onPageFinished(web, "page");
    }

    /** Taps with the main looper idle around it: ButterKnife's click debounce is reset there. */
    public static void click(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The fragment in R.id.container once pending transactions ran. */
    public static Fragment content(FragmentActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        activity.getSupportFragmentManager().executePendingTransactions();
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** Row `position` of a list (a RecyclerView or an UltimateRecyclerView), laid out first. */
    public static View row(View list, int position) {
        RecyclerView recyclerView = list instanceof UltimateRecyclerView ? ((UltimateRecyclerView) list).mRecyclerView : (RecyclerView) list;
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 480, 2000);
        return recyclerView.getChildAt(position);
    }
}
