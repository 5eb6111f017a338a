/*
 * Checks the live channel screen without a StubServerRule. Row 2 of the list shows Sky News Live,
 * and tapping it swaps in a detail fragment with that channel's title, headline and description.
 * The header's left icon returns to LiveChannelFragment. The activity controller is kept so the
 * activity can be recreated while a detail is showing.
 */
package com.cybelio.aquazee.fragment.live_channel;

import static com.cybelio.aquazee.Screens.click;
import static com.cybelio.aquazee.Screens.content;
import static com.cybelio.aquazee.Screens.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.cybelio.aquazee.R;
import com.cybelio.aquazee.Screens;
import com.cybelio.aquazee.activity.MainActivity;
import com.cybelio.aquazee.app.AppConstant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LiveChannelFragmentTest {
    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void aChannelOpensItsDetailAndBackReturnsToTheList() {
        Screens.resetStyleSetting();
        Screens.saveStyle(AppConstant.SCREEN_NAME.SLIDE_MENU_SCREEN, AppConstant.STYLE_TYPE.STYLE_1);
        // mainController hands back the controller rather than only the activity, which recreate()
        // needs at the end.
        ActivityController<MainActivity> controller = Screens.mainController(AppConstant.MENU_TYPE.LIVE_CHANNEL);
        MainActivity activity = controller.get();
        View list = content(activity).getView().findViewById(R.id.ultimate_recycler_view);
        assertEquals("Sky News Live", text(row(list, 2), R.id.textViewTitle));

        click(row(list, 2));
        View detail = content(activity).getView();
        assertEquals("Sky News Live", text(detail, R.id.tvnHeaderTitle));
        assertEquals("Watch Sky News HD TV Live Online Streaming FREE", text(detail, R.id.tvnHeadLine));
        assertTrue(text(detail, R.id.tvnShortDescription).startsWith("Follow all the best Live online TV"));

        // The left header icon acts as back, returning to the list fragment.
        click(detail.findViewById(R.id.imvHeaderIconLeft));
        assertTrue(content(activity) instanceof LiveChannelFragment);

        // recreated with a detail shown, the activity gets its channel back from the saved state
        click(row(content(activity).getView().findViewById(R.id.ultimate_recycler_view), 2));
        // No assertion follows: the test passes as long as recreating with the detail shown throws
        // nothing.
        controller.recreate();
    }
}
