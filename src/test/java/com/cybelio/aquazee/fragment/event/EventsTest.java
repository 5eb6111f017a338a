/*
 * Runs through the events screen in three styles. STYLE_1 and STYLE_2 hold a ViewPager with an
 * upcoming tab and an all tab, while STYLE_3 keeps a single list in the fragment itself. In each
 * style the all list first shows five events and grows to seven once its last row is shown. The
 * first event then opens EventsDetailFragment. Its buttons start activities with page URLs or a
 * share chooser, and its comment icon opens the comment screen.
 */
package com.cybelio.aquazee.fragment.event;

import static com.cybelio.aquazee.Screens.click;
import static com.cybelio.aquazee.Screens.content;
import static com.cybelio.aquazee.Screens.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.cybelio.aquazee.R;
import com.cybelio.aquazee.Screens;
import com.cybelio.aquazee.StubServerRule;
import com.cybelio.aquazee.activity.MainActivity;
import com.cybelio.aquazee.app.AppConstant;
import com.cybelio.aquazee.fragment.comment.CommentFragment_2;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.marshalchen.ultimaterecyclerview.UltimateViewAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EventsTest {
    @Rule
    public StubServerRule server = new StubServerRule();

    @Before
    public void freshStyles() {
        Screens.resetStyleSetting();
        Screens.saveStyle(AppConstant.SCREEN_NAME.SLIDE_MENU_SCREEN, AppConstant.STYLE_TYPE.STYLE_1);
        Screens.saveStyle(AppConstant.SCREEN_NAME.COMMENT_SCREEN, AppConstant.STYLE_TYPE.STYLE_2);
    }

    static UltimateRecyclerView list(Fragment fragment) {
        return (UltimateRecyclerView) fragment.getView().findViewById(R.id.ultimate_recycler_view);
    }

    /**
     * Polls until the adapter reports exactly count items, because event pages arrive
     * asynchronously.
     */
    static void awaitCount(UltimateRecyclerView list, int count) {
        StubServerRule.await(() -> ((UltimateViewAdapter) list.getAdapter()).getAdapterItemCount() == count);
    }

    @Test
    public void eachEventsStyleListsPagesAndOpensTheDetail() {
        for (AppConstant.STYLE_TYPE style : new AppConstant.STYLE_TYPE[]{AppConstant.STYLE_TYPE.STYLE_1, AppConstant.STYLE_TYPE.STYLE_2, AppConstant.STYLE_TYPE.STYLE_3}) {
            Screens.saveStyle(AppConstant.SCREEN_NAME.EVENTS_SCREEN, style);
            MainActivity activity = Screens.openMain(AppConstant.MENU_TYPE.EVENTS);
            Fragment events = content(activity);
            UltimateRecyclerView all = list(events);
            // In the tabbed styles the upcoming tab must load 3 events, and tab 1 is the list
            // whose paging is checked.
            if (style != AppConstant.STYLE_TYPE.STYLE_3) {
                FragmentPagerItemAdapter tabs = (FragmentPagerItemAdapter) ((ViewPager) events.getView().findViewById(R.id.viewpager)).getAdapter();
                UltimateRecyclerView upcoming = list(tabs.getPage(0));
                awaitCount(upcoming, 3);
                all = list(tabs.getPage(1));
            }
            awaitCount(all, 5);
            UltimateRecyclerView full = all;
            row(full, 4); // the end of page 1 shows: page 2 loads
            awaitCount(full, 7);

            click(row(full, 0));
            View detail = content(activity).getView();
            assertTrue(content(activity) instanceof EventsDetailFragment);
            assertEquals("Aquaculture Expo with talks and demos.", ((TextView) detail.findViewById(R.id.tvnShortDescription)).getText().toString());
            click(detail.findViewById(R.id.btnReadMore));
            // Read More and Schedule pass page URLs under the "content" extra: page 601 and page
            // 501.
            assertEquals(AppConstant.API_URL + "page.php?page-id=601", shadowOf(activity).getNextStartedActivity().getStringExtra("content"));
            click(detail.findViewById(R.id.btnSchedule));
            assertEquals(AppConstant.API_URL + "page.php?page-id=501", shadowOf(activity).getNextStartedActivity().getStringExtra("content"));
            click(detail.findViewById(R.id.imvHeaderShare));
            Intent share = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, share.getAction());
            // The chooser wraps an ACTION_SEND intent in EXTRA_INTENT.
            assertEquals(Intent.ACTION_SEND, ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
            click(detail.findViewById(R.id.imvHeaderComment));
            assertTrue(content(activity) instanceof CommentFragment_2);
        }
    }
}
