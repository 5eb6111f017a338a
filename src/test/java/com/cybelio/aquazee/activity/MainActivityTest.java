/*
 * Robolectric tests of the main menu and of MainActivity's sections, each with a fresh server from
 * StubServerRule. StyleSetting is dropped before each test, so saved styles start anew. The tests
 * cover how four main-menu styles open a section, how two slide-menu styles switch sections and
 * mark the active one, and how the slide menu's profile follows login and logout. They also cover
 * the About page's WebView after a pause and a failed load, saving a style from the style list,
 * and the activity closing on the second back.
 */
package com.cybelio.aquazee.activity;

import static com.cybelio.aquazee.Screens.click;
import static com.cybelio.aquazee.Screens.content;
import static com.cybelio.aquazee.Screens.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.cybelio.aquazee.R;
import com.cybelio.aquazee.Screens;
import com.cybelio.aquazee.StubServerRule;
import com.cybelio.aquazee.app.AppConstant;
import com.cybelio.aquazee.app.StyleSetting;
import com.cybelio.aquazee.fragment.SettingFragment;
import com.cybelio.aquazee.fragment.StaticPageFragment;
import com.cybelio.aquazee.fragment.StyleFragment;
import com.cybelio.aquazee.fragment.slide_menu.SlideMenuFragment_2;
import com.cybelio.aquazee.manager.CustomerManager;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Rule
    public StubServerRule server = new StubServerRule();

    /**
     * StyleSetting keeps its settings in a singleton, so dropping it here keeps one test's saved
     * styles from leaking into the next.
     */
    @Before
    public void freshStyles() {
        Screens.resetStyleSetting();
    }

    @Test
    public void eachMainMenuStyleOpensMainActivityOnTheTappedSection() {
        // Each pass saves the main-menu style and then builds a new MenuActivity, so the tile
        // lookup sees that style's layout.
        for (AppConstant.STYLE_TYPE style : new AppConstant.STYLE_TYPE[]{AppConstant.STYLE_TYPE.STYLE_1, AppConstant.STYLE_TYPE.STYLE_2, AppConstant.STYLE_TYPE.STYLE_3, AppConstant.STYLE_TYPE.STYLE_4}) {
            Screens.saveStyle(AppConstant.SCREEN_NAME.MAIN_MENU_SCREEN, style);
            MenuActivity menu = Robolectric.setupActivity(MenuActivity.class);
            // In style 4 the tile that opens CONTACT_US is btnContact; the other three styles use
            // linearLayout6.
            View tile = content(menu).getView().findViewById(style == AppConstant.STYLE_TYPE.STYLE_4 ? R.id.btnContact : R.id.linearLayout6);
            click(tile);
            Intent main = shadowOf(menu).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
            assertEquals(AppConstant.MENU_TYPE.CONTACT_US, main.getSerializableExtra("menu-item-type"));
            // Once it has started MainActivity, the menu finishes itself.
            assertTrue(menu.isFinishing());
        }
    }

    @Test
    public void slideMenuStylesSwitchSectionsAndMarkTheActiveOne() {
        for (AppConstant.STYLE_TYPE style : new AppConstant.STYLE_TYPE[]{AppConstant.STYLE_TYPE.STYLE_1, AppConstant.STYLE_TYPE.STYLE_2}) {
            Screens.saveStyle(AppConstant.SCREEN_NAME.SLIDE_MENU_SCREEN, style);
            // Opened on ABOUT_US, the content shows page id 103 and marks row 6. Rows are child
            // indexes of the list after row() lays it out at 480 by 2000 pixels.
            MainActivity activity = Screens.openMain(AppConstant.MENU_TYPE.ABOUT_US);
            View list = activity.getSupportFragmentManager().findFragmentById(R.id.frame_slide_menu).getView().findViewById(R.id.recyclerView);
            assertPage(content(activity), "page.php?page-id=103");
            assertTrue(row(list, 6).isSelected());

            // Tapping row 7 loads page 104 and moves the selection from row 6 to row 7.
            click(row(list, 7));
            assertPage(content(activity), "page.php?page-id=104");
            assertTrue(row(list, 7).isSelected());
            assertFalse(row(list, 6).isSelected());

            // Row 9 opens the settings section instead of a web page.
            click(row(list, 9));
            assertTrue(content(activity) instanceof SettingFragment);
        }
    }

    @Test
    public void slideMenuProfileFollowsLoginAndLogoutFromSettings() {
        Screens.saveStyle(AppConstant.SCREEN_NAME.SLIDE_MENU_SCREEN, AppConstant.STYLE_TYPE.STYLE_2);
        MainActivity activity = Screens.openMain(AppConstant.MENU_TYPE.APP_SETTING);
        View menu = activity.getSupportFragmentManager().findFragmentById(R.id.frame_slide_menu).getView();
        View settings = content(activity).getView();
        // While nobody is logged in, the authentication row starts LoginActivity.
        click(settings.findViewById(R.id.linearAuthentic));
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Logs in directly through CustomerManager with no listener. await idles the main looper
        // until the reply has set the login.
        CustomerManager.getInstance().callLogin("demo", "demo1234", null);
        StubServerRule.await(CustomerManager.getInstance()::isLogin);
        // Without being rebuilt, the slide menu shows the logged-in name and email and hides its
        // login button.
        assertEquals("Demo User", ((TextView) menu.findViewById(R.id.tvnName)).getText().toString());
        assertEquals("demo@aquazee.test", ((TextView) menu.findViewById(R.id.tvnEmail)).getText().toString());
        assertEquals(View.GONE, menu.findViewById(R.id.btnLogin).getVisibility());

        // A second tap on the authentication row now logs out, and the menu's login button shows
        // again.
        click(settings.findViewById(R.id.linearAuthentic));
        assertEquals(View.VISIBLE, menu.findViewById(R.id.btnLogin).getVisibility());
        click(menu.findViewById(R.id.btnLogin));
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * A section page is a StaticPageFragment whose WebView last loaded API_URL plus the path.
     * Because of that, the expected URL changes with the server's address in each test.
     */
    static void assertPage(Fragment page, String path) {
        assertTrue(page instanceof StaticPageFragment);
        assertEquals(AppConstant.API_URL + path, shadowOf((WebView) page.getView().findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void aboutPageWakesItsWebViewOnResumeAndKeepsAFailedLoadsMessageUntilReload() {
        Screens.saveStyle(AppConstant.SCREEN_NAME.SLIDE_MENU_SCREEN, AppConstant.STYLE_TYPE.STYLE_1);
        ActivityController<MainActivity> controller = Screens.mainController(AppConstant.MENU_TYPE.ABOUT_US);
        View page = content(controller.get()).getView();
        WebView web = page.findViewById(R.id.webView);
        TextView message = page.findViewById(R.id.tvnMessage);
        // A pause and a resume of the activity must reach the WebView's onResume.
        controller.pause().resume();
        assertTrue(shadowOf(web).wasOnResumeCalled());

        // A main-frame error shows the message view over the page.
        Screens.load(web, true);
        assertEquals(View.VISIBLE, message.getVisibility());
        // Tapping the message and then loading with no error hides the message and shows the
        // WebView again.
        click(message);
        Screens.load(web, null);
        assertEquals(View.GONE, message.getVisibility());
        assertEquals(View.VISIBLE, web.getVisibility());
    }

    @Test
    public void styleFragmentSavesAStyleAndOpensIt() {
        // With no slide-menu style saved, opening ABOUT_US shows the style list instead of the
        // page.
        MainActivity activity = Screens.openMain(AppConstant.MENU_TYPE.ABOUT_US);
        Fragment styles = content(activity);
        assertTrue(styles instanceof StyleFragment);

        // Checking row 1's radio button and tapping Done saves STYLE_2 for the slide-menu screen.
        click(row(styles.getView().findViewById(R.id.ultimate_recycler_view), 1).findViewById(R.id.rbChecked));
        click(styles.getView().findViewById(R.id.tvnHeaderDone));
        assertEquals(AppConstant.STYLE_TYPE.STYLE_2, StyleSetting.getInstance().getStyleSelectedByScreen(AppConstant.SCREEN_NAME.SLIDE_MENU_SCREEN));
        // After saving, the style 2 slide-menu fragment replaces the old one and the About page
        // itself is shown.
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.frame_slide_menu) instanceof SlideMenuFragment_2);
        assertPage(content(activity), "page.php?page-id=103");
    }

    @Test
    public void backTwiceCloses() {
        Screens.saveStyle(AppConstant.SCREEN_NAME.SLIDE_MENU_SCREEN, AppConstant.STYLE_TYPE.STYLE_1);
        MainActivity activity = Screens.openMain(AppConstant.MENU_TYPE.APP_SETTING);
        // The first back leaves the activity open; only the second one finishes it.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
