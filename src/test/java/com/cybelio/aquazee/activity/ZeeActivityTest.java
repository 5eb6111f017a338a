/*
 * Robolectric tests of how ZeeActivity starts, each with a fresh server from StubServerRule and a
 * fresh StyleSetting. When no theme is saved, the theme chooser shows, and choosing a theme
 * restarts into the splash. Two splash styles are run until they start the main menu. A post-id
 * extra opens that page in WebViewActivity first, and the splash follows only when that page
 * returns.
 */
package com.cybelio.aquazee.activity;

import static com.cybelio.aquazee.Screens.click;
import static com.cybelio.aquazee.Screens.content;
import static com.cybelio.aquazee.Screens.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.cybelio.aquazee.R;
import com.cybelio.aquazee.Screens;
import com.cybelio.aquazee.StubServerRule;
import com.cybelio.aquazee.app.AppConstant;
import com.cybelio.aquazee.fragment.ThemeFragment;
import com.cybelio.aquazee.fragment.splash.SplashFragment;
import com.cybelio.aquazee.fragment.splash.SplashFragment_2;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ZeeActivityTest {
    @Rule
    public StubServerRule server = new StubServerRule();

    @Before
    public void freshStyles() {
        Screens.resetStyleSetting();
    }

    @Test
    public void firstStartShowsThemesAndChoosingOneRestartsIntoTheSplash() {
        // After the reset no theme is saved, so the chooser is what shows.
        ZeeActivity activity = Robolectric.setupActivity(ZeeActivity.class);
        Fragment themes = content(activity);
        assertTrue(themes instanceof ThemeFragment);

        // Tapping Done with no theme checked is refused with a dialog.
        click(themes.getView().findViewById(R.id.tvnHeaderDone));
        assertEquals("Please choose a theme!", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());

        // Tapping the first row checks theme 1. Done then starts a new ZeeActivity and finishes
        // this one.
        click(row(themes.getView().findViewById(R.id.ultimate_recycler_view), 0));
        click(themes.getView().findViewById(R.id.tvnHeaderDone));
        Intent restart = shadowOf(activity).getNextStartedActivity();
        assertEquals(ZeeActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // theme 1 has the splash in style 2; destroying it stops its chain
        ActivityController<ZeeActivity> restarted = Robolectric.buildActivity(ZeeActivity.class, restart).setup();
        assertTrue(content(restarted.get()) instanceof SplashFragment_2);
        restarted.destroy();
    }

    @Test
    public void splashRunsItsChainAndOpensTheMainMenu() {
        for (AppConstant.STYLE_TYPE style : new AppConstant.STYLE_TYPE[]{AppConstant.STYLE_TYPE.STYLE_2, AppConstant.STYLE_TYPE.STYLE_4}) {
            // Each pass saves the splash style before a new ZeeActivity reads it.
            Screens.saveStyle(AppConstant.SCREEN_NAME.SPLASH_SCREEN, style);
            final ZeeActivity activity = Robolectric.setupActivity(ZeeActivity.class);
            Fragment splash = content(activity);
            // The splash gets the server's replies on the main looper, so await idles it until the
            // next activity is queued. peek leaves that activity in place for the assert below.
            StubServerRule.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
            assertEquals(MenuActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            // The progress bar is checked only when the splash is a SplashFragment, and it must
            // read 100 once the menu has started.
            if (splash instanceof SplashFragment)
                assertEquals(100, ((ProgressBar) splash.getView().findViewById(R.id.progressBar)).getProgress());
        }
    }

    @Test
    public void postIdOpensThatPageThenTheSplash() {
        Screens.saveStyle(AppConstant.SCREEN_NAME.SPLASH_SCREEN, AppConstant.STYLE_TYPE.STYLE_1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZeeActivity.class).putExtra("post-id", "103");
        // With post-id 103, the activity first starts WebViewActivity and shows no fragment of its
        // own.
        ActivityController<ZeeActivity> controller = Robolectric.buildActivity(ZeeActivity.class, intent).setup();
        ZeeActivity activity = controller.get();
        Intent page = shadowOf(activity).getNextStartedActivity();
        // Building WebViewActivity from the started Intent shows it loads API_URL plus the path
        // for page 103.
        WebViewActivity webView = Robolectric.buildActivity(WebViewActivity.class, page).setup().get();
        assertEquals(AppConstant.API_URL + "page.php?page-id=103", shadowOf((WebView) webView.findViewById(R.id.webView)).getLastLoadedUrl());
        assertEquals(null, content(activity));
        // recreated while the page shows, the activity opens it no second time
        controller.recreate();
        activity = controller.get();
        assertEquals(null, shadowOf(activity).getNextStartedActivity());

        // Getting RESULT_CANCELED back from the page is what brings on the splash.
        shadowOf(activity).receiveResult(page, Activity.RESULT_CANCELED, null);
        assertTrue(content(activity) instanceof SplashFragment);
        // Destroying the controller stops the splash's chain before the next test runs.
        controller.destroy();
    }
}
