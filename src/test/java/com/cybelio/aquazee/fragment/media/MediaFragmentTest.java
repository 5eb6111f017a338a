/*
 * Drives the media screen of the main activity through its saved styles against the stub server,
 * checking what it lists, pages, plays, shares and comments on. Each test first saves the slide
 * menu style. openMedia then saves the media style, opens the main activity on the media menu and
 * waits for the first page, so a style must be saved before its screen opens. Server state
 * persists across loop passes within one test, so a view count raised in one pass is seen by the
 * next.
 */
package com.cybelio.aquazee.fragment.media;

import static com.cybelio.aquazee.Screens.click;
import static com.cybelio.aquazee.Screens.content;
import static com.cybelio.aquazee.Screens.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.cybelio.aquazee.R;
import com.cybelio.aquazee.Screens;
import com.cybelio.aquazee.StubServerRule;
import com.cybelio.aquazee.activity.MainActivity;
import com.cybelio.aquazee.activity.YoutubePlayerActivity;
import com.cybelio.aquazee.app.AppConstant;
import com.cybelio.aquazee.app.AppConstant.STYLE_TYPE;
import com.cybelio.aquazee.fragment.comment.CommentFragment_2;
import com.cybelio.aquazee.manager.AppSession;
import com.cybelio.aquazee.model.MediaJSON;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.marshalchen.ultimaterecyclerview.UltimateViewAdapter;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MediaFragmentTest {
    @Rule
    public StubServerRule server = new StubServerRule();

    /**
     * Set by openMedia and replaced each time a style is opened; tests read the intents it started
     * through it.
     */
    private MainActivity activity;

    /**
     * Clears saved styles so no style left by an earlier test changes which fragments open.
     */
    @Before
    public void freshStyles() {
        Screens.resetStyleSetting();
        Screens.saveStyle(AppConstant.SCREEN_NAME.SLIDE_MENU_SCREEN, STYLE_TYPE.STYLE_1);
    }

    /** The media list in `style`, once the server's first page shows. */
    UltimateRecyclerView openMedia(STYLE_TYPE style) {
        Screens.saveStyle(AppConstant.SCREEN_NAME.MEDIA_SCREEN, style);
        activity = Screens.openMain(AppConstant.MENU_TYPE.MEDIA);
        UltimateRecyclerView list = content(activity).getView().findViewById(R.id.ultimate_recycler_view);
        // Five rows mark the first page as shown; a later page may already have arrived, hence at
        // least five rather than exactly five.
        StubServerRule.await(() -> count(list) >= 5);
        return list;
    }

    static int count(UltimateRecyclerView list) {
        return ((UltimateViewAdapter) list.getAdapter()).getAdapterItemCount();
    }

    @Test
    public void eachStyleListsTheMediaAndPagesOn() {
        for (STYLE_TYPE style : new STYLE_TYPE[]{STYLE_TYPE.STYLE_1, STYLE_TYPE.STYLE_2, STYLE_TYPE.STYLE_3, STYLE_TYPE.STYLE_4}) {
            UltimateRecyclerView list = openMedia(style);
            // Every style shows the same first item title.
            assertEquals("Farm tour", ((TextView) row(list, 0).findViewById(R.id.textViewTitle)).getText().toString());
            // all of page 1 fits on screen, so its end is reached and page 2 follows
            StubServerRule.await(() -> count(list) == 7);
        }
    }

    @Test
    public void tappingAnItemCountsAViewAndPlaysIt() {
        for (STYLE_TYPE style : new STYLE_TYPE[]{STYLE_TYPE.STYLE_1, STYLE_TYPE.STYLE_3}) {
            click(row(openMedia(style), 1));
            Intent play = shadowOf(activity).getNextStartedActivity();
            assertEquals(YoutubePlayerActivity.class.getName(), play.getComponent().getClassName());
            assertEquals(2, ((MediaJSON) play.getSerializableExtra("video")).id);
            // Both passes tap item 2, and the server raises its count once per tap within the
            // test: the first pass reads 21 and the second 22, so the order of styles in the array
            // matters.
            int views = style == STYLE_TYPE.STYLE_1 ? 21 : 22;
            // The count changes after the tap, so the media list is fetched again on each check
            // until the new number shows; get(1) is the tapped item.
            StubServerRule.await(() -> {
                StubServerRule.Reply reply = new StubServerRule.Reply();
                AppSession.getInstance().getMedia(true, 1, reply);
                return ((List<MediaJSON>) reply.await().result).get(1).viewNumber == views;
            });
        }
    }

    @Test
    public void gridAndListWithActionsShareAndCommentAnItem() {
        // Keeps the row from the last pass, STYLE_4, so the comment tap below uses that screen's
        // row.
        View item = null;
        for (STYLE_TYPE style : new STYLE_TYPE[]{STYLE_TYPE.STYLE_3, STYLE_TYPE.STYLE_4}) {
            item = row(openMedia(style), 0);
            click(item.findViewById(R.id.tvnShare));
            Intent share = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, share.getAction());
            Intent send = share.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            // The shared text is the first item's video link.
            assertEquals("https://www.youtube.com/watch?v=aqzDemo0001", send.getStringExtra(Intent.EXTRA_TEXT));
        }

        // The comment screen opens in its saved style.
        Screens.saveStyle(AppConstant.SCREEN_NAME.COMMENT_SCREEN, STYLE_TYPE.STYLE_2);
        Screens.click(item.findViewById(R.id.tvnComment));
        Fragment comments = Screens.content(activity);
        assertTrue(comments instanceof CommentFragment_2);
        // The comment screen receives the first item's id, 1, as its post id.
        assertEquals(1, comments.getArguments().getInt("post-id"));
    }
}
