/*
 * Checks StyleSetting, which maps each screen to a style and keeps that mapping beyond one
 * instance. A StyleSetting created after a save reads the saved values, so the tests open fresh
 * instances to prove that changes persist. The cases cover a first start, applying each listed
 * theme, saving and resetting a single screen, and replacing the settings from a downloaded file.
 */
package com.cybelio.aquazee.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.cybelio.aquazee.app.AppConstant.SCREEN_NAME;
import com.cybelio.aquazee.app.AppConstant.STYLE_TYPE;
import com.cybelio.aquazee.model.StyleXML;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StyleSettingTest {

    @Test
    public void firstStartReadsAsEmpty() {
        StyleSetting setting = new StyleSetting();
        assertTrue(setting.isEmptyStyle());
        // A screen with no saved style reports STYLE_TYPE.NONE, not null.
        assertEquals(STYLE_TYPE.NONE, setting.getStyleSelectedByScreen(SCREEN_NAME.SPLASH_SCREEN));
    }

    @Test
    public void themeSelectsAStyleForEveryScreenAndIsKept() {
        // Expected splash style for each theme index: theme 0 gives STYLE_2 and theme 1 gives
        // STYLE_1.
        STYLE_TYPE[] splash = {STYLE_TYPE.STYLE_2, STYLE_TYPE.STYLE_1};
        for (int i = 0; i < splash.length; i++) {
            // The theme is taken from one instance and saved through another, and saveTheme
            // reports success with true.
            assertTrue(new StyleSetting().saveTheme(new StyleSetting().getListTheme().get(i)));

            StyleSetting reopened = new StyleSetting();
            assertFalse(reopened.isEmptyStyle());
            assertEquals(splash[i], reopened.getStyleSelectedByScreen(SCREEN_NAME.SPLASH_SCREEN));
            for (SCREEN_NAME screen : SCREEN_NAME.values())
                assertNotEquals(screen.name(), STYLE_TYPE.NONE, reopened.getStyleSelectedByScreen(screen));
        }
    }

    @Test
    public void oneScreenSavedThenReset() {
        StyleSetting setting = new StyleSetting();
        setting.saveStyle(new StyleXML(SCREEN_NAME.NEWS_SCREEN, STYLE_TYPE.STYLE_3));
        assertTrue(setting.isStyleSelected(SCREEN_NAME.NEWS_SCREEN));
        // A separate new instance already sees STYLE_3, so saveStyle persists at once.
        assertEquals(STYLE_TYPE.STYLE_3, new StyleSetting().getStyleSelectedByScreen(SCREEN_NAME.NEWS_SCREEN));
        assertFalse(setting.isStyleSelected(SCREEN_NAME.SPLASH_SCREEN));

        setting.resetSetting();
        assertTrue(setting.isEmptyStyle());
        assertFalse(setting.isStyleSelected(SCREEN_NAME.NEWS_SCREEN));
        assertTrue(new StyleSetting().isEmptyStyle());
    }

    @Test
    public void downloadedFileReplacesTheSettingsUnlessItIsNoStylesFile() throws Exception {
        StyleSetting setting = new StyleSetting();
        setting.saveTheme(setting.getListTheme().get(0));
        File download = File.createTempFile("style", ".xml");

        // A download that is not a styles document is ignored: the theme-0 values, such as STYLE_2
        // for the splash screen, stay in place.
        Files.write(download.toPath(), "<html><body>error</body></html>".getBytes("UTF-8"));
        setting.synchronyServerFile(download);
        assertEquals(STYLE_TYPE.STYLE_2, setting.getStyleSelectedByScreen(SCREEN_NAME.SPLASH_SCREEN));

        // A valid file replaces the whole mapping rather than merging into it. NEWS_SCREEN had a
        // style from the theme, and it falls back to NONE because the file only names
        // SPLASH_SCREEN.
        Files.write(download.toPath(), "<styles><style screen=\"SPLASH_SCREEN\" type=\"STYLE_4\"/></styles>".getBytes("UTF-8"));
        setting.synchronyServerFile(download);
        assertEquals(STYLE_TYPE.STYLE_4, setting.getStyleSelectedByScreen(SCREEN_NAME.SPLASH_SCREEN));
        assertEquals(STYLE_TYPE.NONE, setting.getStyleSelectedByScreen(SCREEN_NAME.NEWS_SCREEN));
    }
}
