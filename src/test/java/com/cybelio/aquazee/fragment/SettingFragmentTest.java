/*
 * Drives the settings screen that MainActivity shows when it opens on the APP_SETTING menu item,
 * with the stub server running. Before each test the style settings are cleared and only the slide
 * menu gets STYLE_1. The activity is then set up, and its content fragment's view is kept in
 * settings. Each test clicks a row or button and answers the dialog it opens with answerDialog. It
 * then checks the StyleSetting state, the toast text, the login state or the next started activity
 * through Robolectric shadows.
 */
package com.cybelio.aquazee.fragment;

import static com.cybelio.aquazee.Screens.click;
import static com.cybelio.aquazee.Screens.content;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.cybelio.aquazee.R;
import com.cybelio.aquazee.Screens;
import com.cybelio.aquazee.StubServerRule;
import com.cybelio.aquazee.activity.LoginActivity;
import com.cybelio.aquazee.activity.MainActivity;
import com.cybelio.aquazee.activity.MenuActivity;
import com.cybelio.aquazee.activity.WebViewActivity;
import com.cybelio.aquazee.activity.ZeeActivity;
import com.cybelio.aquazee.app.AppConstant;
import com.cybelio.aquazee.app.StyleSetting;
import com.cybelio.aquazee.manager.CustomerManager;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingFragmentTest {
    @Rule
    public StubServerRule server = new StubServerRule();

    private MainActivity activity;
    private View settings;

    @Before
    public void openSettings() {
        // Clearing first stops styles saved by an earlier test from leaking in. Afterwards the
        // slide menu is the only screen with a style, which changesTheTheme relies on.
        Screens.resetStyleSetting();
        Screens.saveStyle(AppConstant.SCREEN_NAME.SLIDE_MENU_SCREEN, AppConstant.STYLE_TYPE.STYLE_1);
        // The "menu-item-type" extra chooses the screen MainActivity shows, here the settings.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("menu-item-type", AppConstant.MENU_TYPE.APP_SETTING);
        activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        settings = content(activity).getView();
    }

    /**
     * getNextStartedActivity removes the intent it returns, so repeated calls check the started
     * activities one after another, in order.
     */
    String startedActivity() {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /** Picks `position` in the latest choice dialog (or none for -1) and presses its first button. */
    static void answerDialog(int position) {
        // This always acts on the most recent dialog, so it must be called right after the click
        // that opens it.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        if (position >= 0)
            dialog.getListView().setItemChecked(position, true);
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    void logIn() {
        // Login is asynchronous: callLogin returns at once, and the wait polls isLogin until the
        // stub server's answer has been handled.
        CustomerManager.getInstance().callLogin("demo", "demo1234", new StubServerRule.Reply());
        StubServerRule.await(CustomerManager.getInstance()::isLogin);
    }

    @Test
    public void logsInAndOut() {
        TextView authentic = settings.findViewById(R.id.tvnAuthentic);
        assertEquals("Login", authentic.getText().toString());
        click(settings.findViewById(R.id.linearAuthentic));
        assertEquals(LoginActivity.class.getName(), startedActivity());

        logIn();
        assertEquals("Logout", authentic.getText().toString());
        // Once logged in, the label reads Logout and the XML style setting row is shown.
        assertEquals(View.VISIBLE, settings.findViewById(R.id.linearXMLStyleSetting).getVisibility());
        // A second click while logged in logs out directly, and the label goes back to Login.
        click(settings.findViewById(R.id.linearAuthentic));
        assertFalse(CustomerManager.getInstance().isLogin());
        assertEquals("Login", authentic.getText().toString());
    }

    @Test
    public void changesTheSlideMenuStyle() {
        click(settings.findViewById(R.id.linearSlideMenu));
        // Entry 1 of the style list is STYLE_2. Choosing it saves the style and restarts into
        // MenuActivity.
        answerDialog(1);
        assertEquals(AppConstant.STYLE_TYPE.STYLE_2, StyleSetting.getInstance().getStyleSelectedByScreen(AppConstant.SCREEN_NAME.SLIDE_MENU_SCREEN));
        assertEquals(MenuActivity.class.getName(), startedActivity());
    }

    @Test
    public void changesTheTheme() {
        click(settings.findViewById(R.id.linearTheme));
        // Pressing OK with no theme chosen only shows a toast. The dialog is then opened again for
        // a real choice.
        answerDialog(-1);
        assertEquals("Please choose a theme", ShadowToast.getTextOfLatestToast());
        click(settings.findViewById(R.id.linearTheme));
        answerDialog(1);
        // before, only the slide menu had a style
        assertTrue(StyleSetting.getInstance().isStyleSelected(AppConstant.SCREEN_NAME.MAIN_MENU_SCREEN));
        assertEquals(ZeeActivity.class.getName(), startedActivity());
    }

    @Test
    public void resets() {
        click(settings.findViewById(R.id.btnReset));
        // The reset dialog has no list, so only its positive button is pressed.
        answerDialog(-1);
        assertTrue(StyleSetting.getInstance().isEmptyStyle());
        assertEquals(ZeeActivity.class.getName(), startedActivity());
    }

    @Test
    public void exportsAndImportsTheStyleFile() {
        logIn();
        // Export runs while logged in and uploads asynchronously, so the test waits for the
        // success toast.
        click(settings.findViewById(R.id.btnExport));
        answerDialog(-1);
        StubServerRule.await(() -> "Updated file to server successfully!".equals(ShadowToast.getTextOfLatestToast()));

        // The slide-menu style is changed after the export so that the import visibly restores the
        // exported STYLE_1.
        Screens.saveStyle(AppConstant.SCREEN_NAME.SLIDE_MENU_SCREEN, AppConstant.STYLE_TYPE.STYLE_2);
        click(settings.findViewById(R.id.btnImport));
        answerDialog(-1);
        // peekNextStartedActivity does not consume the intent, so startedActivity on the next line
        // can still read it.
        StubServerRule.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(ZeeActivity.class.getName(), startedActivity());
        assertEquals(AppConstant.STYLE_TYPE.STYLE_1, StyleSetting.getInstance().getStyleSelectedByScreen(AppConstant.SCREEN_NAME.SLIDE_MENU_SCREEN));
    }

    @Test
    public void sharesReviewsAndHelps() {
        click(settings.findViewById(R.id.linearShare));
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).getNextStartedActivity().getAction());
        click(settings.findViewById(R.id.linearReview));
        // Review opens the store page through a market: URI carrying the app's package.
        assertEquals("market://details?id=com.cybelio.aquazee", shadowOf(activity).getNextStartedActivity().getDataString());
        click(settings.findViewById(R.id.linearHelp));
        assertEquals(WebViewActivity.class.getName(), startedActivity());
    }
}
