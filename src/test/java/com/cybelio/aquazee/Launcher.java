package com.cybelio.aquazee;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.cybelio.aquazee.activity.ZeeActivity;
import com.cybelio.aquazee.app.AppConstant;
import com.cybelio.aquazee.stub.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Runs the app the way a phone would, for a look at it (README): starts the stub server, then
 * ZeeActivity, starts each activity that the shown one asks for, and after a few seconds saves a
 * picture of the last screen to target/screen.png. -Dlaunch.theme=1 or 2 picks that theme first,
 * as a user does on first start; without it the theme chooser shows.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {
    @Test
    public void launch() throws Exception {
        StubServer server = StubServer.start(0);
        AppConstant.API_URL = server.getApiUrl();
        String theme = System.getProperty("launch.theme", "");
        if (!theme.isEmpty())
            com.cybelio.aquazee.app.StyleSetting.getInstance().saveTheme(
                    com.cybelio.aquazee.app.StyleSetting.getInstance().getListTheme().get(Integer.parseInt(theme) - 1));

        Activity shown = Robolectric.setupActivity(ZeeActivity.class);
        long end = System.currentTimeMillis() + Long.getLong("launch.seconds", 15) * 1000;
        while (System.currentTimeMillis() < end) {
            // the phone's clock moves on with the real one
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Intent next = shadowOf(shown).getNextStartedActivity();
            if (next != null && next.getComponent() != null)
                shown = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            Thread.sleep(50);
        }

        View screen = shown.getWindow().getDecorView();
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Showing " + shown.getClass().getSimpleName() + "; picture in target/screen.png");
        server.stop();
    }
}
