package com.cybelio.aquazee.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.cybelio.aquazee.app.AppConstant.SCREEN_NAME;
import com.cybelio.aquazee.app.AppConstant.STYLE_TYPE;
import com.cybelio.aquazee.app.GlobalApplication;
import com.cybelio.aquazee.model.StyleXML;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class XMLParserTest {

    private boolean saveTheme(XMLParser parser, String path) {
        return parser.synchrony(parser.getInputStreamFromAssetFile(GlobalApplication.getAppContext(), path));
    }

    @Test
    public void firstStartReadsAsEmpty() {
        XMLParser parser = new XMLParser();
        assertTrue(parser.isEmpty);
        assertEquals(STYLE_TYPE.NONE, parser.loadStyleByScreen(SCREEN_NAME.SPLASH_SCREEN));
    }

    @Test
    public void themeSelectsAStyleForEveryScreenAndIsKept() {
        String[] themes = {"theme/theme-1.xml", "theme/theme-2.xml"};
        STYLE_TYPE[] splash = {STYLE_TYPE.STYLE_2, STYLE_TYPE.STYLE_1};
        for (int i = 0; i < themes.length; i++) {
            assertTrue(saveTheme(new XMLParser(), themes[i]));

            XMLParser reopened = new XMLParser();
            assertFalse(reopened.isEmpty);
            assertEquals(splash[i], reopened.loadStyleByScreen(SCREEN_NAME.SPLASH_SCREEN));
            for (SCREEN_NAME screen : SCREEN_NAME.values())
                assertNotEquals(screen.name(), STYLE_TYPE.NONE, reopened.loadStyleByScreen(screen));
        }
    }

    @Test
    public void oneScreenSavedThenReset() {
        XMLParser parser = new XMLParser();
        parser.saveStyle(new StyleXML(SCREEN_NAME.NEWS_SCREEN, STYLE_TYPE.STYLE_3));
        assertFalse(parser.isEmpty);
        assertEquals(STYLE_TYPE.STYLE_3, new XMLParser().loadStyleByScreen(SCREEN_NAME.NEWS_SCREEN));
        assertEquals(STYLE_TYPE.NONE, parser.loadStyleByScreen(SCREEN_NAME.SPLASH_SCREEN));

        parser.resetXML();
        assertTrue(parser.isEmpty);
        assertTrue(new XMLParser().isEmpty);
        assertEquals(STYLE_TYPE.NONE, parser.loadStyleByScreen(SCREEN_NAME.NEWS_SCREEN));
    }

    @Test
    public void downloadedFileReplacesTheSettingsUnlessItIsNoStylesFile() throws Exception {
        XMLParser parser = new XMLParser();
        saveTheme(parser, "theme/theme-1.xml");
        File download = File.createTempFile("style", ".xml");

        Files.write(download.toPath(), "<html><body>error</body></html>".getBytes("UTF-8"));
        assertFalse(parser.synchrony(download));
        assertEquals(STYLE_TYPE.STYLE_2, parser.loadStyleByScreen(SCREEN_NAME.SPLASH_SCREEN));

        Files.write(download.toPath(), "<styles><style screen=\"SPLASH_SCREEN\" type=\"STYLE_4\"/></styles>".getBytes("UTF-8"));
        assertTrue(parser.synchrony(download));
        assertEquals(STYLE_TYPE.STYLE_4, parser.loadStyleByScreen(SCREEN_NAME.SPLASH_SCREEN));
        assertEquals(STYLE_TYPE.NONE, parser.loadStyleByScreen(SCREEN_NAME.NEWS_SCREEN));
    }
}
