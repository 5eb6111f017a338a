/*
 * Opens the services screen in both of its styles against the stub server and waits for its four
 * services. It then checks that tapping one starts the web view activity with that service's
 * title, HTML content and page link. Styles are reset and saved inside the test, before the first
 * screen opens.
 */
package com.cybelio.aquazee.fragment.service;

import static com.cybelio.aquazee.Screens.click;
import static com.cybelio.aquazee.Screens.content;
import static com.cybelio.aquazee.Screens.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.cybelio.aquazee.R;
import com.cybelio.aquazee.Screens;
import com.cybelio.aquazee.StubServerRule;
import com.cybelio.aquazee.activity.MainActivity;
import com.cybelio.aquazee.activity.WebViewActivity;
import com.cybelio.aquazee.app.AppConstant;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.marshalchen.ultimaterecyclerview.UltimateViewAdapter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ServicesTest {
    @Rule
    public StubServerRule server = new StubServerRule();

    @Test
    public void eachServicesStyleListsServicesAndOpensAServicePage() {
        Screens.resetStyleSetting();
        Screens.saveStyle(AppConstant.SCREEN_NAME.SLIDE_MENU_SCREEN, AppConstant.STYLE_TYPE.STYLE_1);
        // Each pass opens a new main activity with the services style saved just before it.
        for (AppConstant.STYLE_TYPE style : new AppConstant.STYLE_TYPE[]{AppConstant.STYLE_TYPE.STYLE_1, AppConstant.STYLE_TYPE.STYLE_2}) {
            Screens.saveStyle(AppConstant.SCREEN_NAME.SERVICES_SCREEN, style);
            MainActivity activity = Screens.openMain(AppConstant.MENU_TYPE.SERVICES);
            UltimateRecyclerView list = (UltimateRecyclerView) content(activity).getView().findViewById(R.id.ultimate_recycler_view);
            StubServerRule.await(() -> ((UltimateViewAdapter) list.getAdapter()).getAdapterItemCount() == 4);

            // Row 1 is the second service, Water testing, whose page id is 402.
            click(row(list, 1));
            Intent page = shadowOf(activity).getNextStartedActivity();
            assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
            assertEquals("Water testing", page.getStringExtra("title"));
            assertEquals("<p>Water testing by our specialists.</p>", page.getStringExtra("content"));
            assertEquals(AppConstant.API_URL + "page.php?page-id=402", page.getStringExtra("link-to"));
        }
    }
}
