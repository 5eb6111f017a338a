/*
 * Covers the comment screen in both styles, reached as a user would reach it: the news list, the
 * first news item, then the comment icon in its header. Each test saves the comment style before
 * opening the screen. It then checks the fragment class the style selects, paging of the list,
 * error dialogs after refreshes that fail once the server is stopped, and form validation and
 * posting. lastComment reads the server's comments directly through RPC, so the effect of a post
 * is checked apart from the screen.
 */
package com.cybelio.aquazee.fragment.comment;

import static com.cybelio.aquazee.Screens.click;
import static com.cybelio.aquazee.Screens.content;
import static com.cybelio.aquazee.Screens.row;
import static com.cybelio.aquazee.StubServerRule.await;
import static com.cybelio.aquazee.fragment.news.NewsFragmentTest.list;
import static com.cybelio.aquazee.fragment.news.NewsFragmentTest.refresh;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cybelio.aquazee.R;
import com.cybelio.aquazee.Screens;
import com.cybelio.aquazee.StubServerRule;
import com.cybelio.aquazee.activity.MainActivity;
import com.cybelio.aquazee.api.RPC;
import com.cybelio.aquazee.app.AppConstant;
import com.cybelio.aquazee.manager.CustomerManager;
import com.cybelio.aquazee.model.CommentJSON;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CommentFragmentTest {
    /**
     * Each test loops over these two comment styles.
     */
    static final AppConstant.STYLE_TYPE[] STYLES = {AppConstant.STYLE_TYPE.STYLE_1, AppConstant.STYLE_TYPE.STYLE_2};

    @Rule
    public StubServerRule server = new StubServerRule();

    private MainActivity activity;

    @Before
    public void freshStyles() {
        Screens.resetStyleSetting();
        Screens.saveStyle(AppConstant.SCREEN_NAME.SLIDE_MENU_SCREEN, AppConstant.STYLE_TYPE.STYLE_1);
        // The news screen style is fixed because openComments passes through the news list and
        // detail.
        Screens.saveStyle(AppConstant.SCREEN_NAME.NEWS_SCREEN, AppConstant.STYLE_TYPE.STYLE_2);
    }

    /** The comments of news 1 in the saved comment style, opened from the news detail page. */
    Fragment openComments(AppConstant.STYLE_TYPE style) {
        Screens.saveStyle(AppConstant.SCREEN_NAME.COMMENT_SCREEN, style);
        activity = Screens.openMain(AppConstant.MENU_TYPE.NEWS);
        // Row 0 of the news list opens the detail of news 1. The header comment icon then swaps in
        // the comment fragment, which content() returns.
        click(row(list(content(activity).getView(), 5), 0));
        click(content(activity).getView().findViewById(R.id.imvHeaderComment));
        return content(activity);
    }

    /** The newest comment of post 1 stored on the server. */
    static CommentJSON lastComment() {
        CommentJSON last = null;
        // Pages forward from 1 until a page comes back empty. For example, with a full page 1,
        // three comments on page 2 and nothing on page 3, it returns index 2 of page 2. If page 1
        // is already empty, the result is null.
        for (int page = 1; ; page++) {
            StubServerRule.Reply reply = new StubServerRule.Reply();
            RPC.requestGetListComment(1, page, reply);
            List<CommentJSON> comments = (List<CommentJSON>) reply.await().result;
            if (comments.isEmpty())
                return last;
            last = comments.get(comments.size() - 1);
        }
    }

    @Test
    public void eachStyleListsCommentsPageByPage() {
        for (AppConstant.STYLE_TYPE style : STYLES) {
            Fragment comments = openComments(style);
            // STYLE_1 must yield CommentFragment_1, and the other style here yields
            // CommentFragment_2.
            assertEquals(style == AppConstant.STYLE_TYPE.STYLE_1 ? CommentFragment_1.class : CommentFragment_2.class, comments.getClass());
            UltimateRecyclerView list = list(comments.getView(), 5);
            assertEquals("Comment 1 on the farm tour.", ((TextView) row(list, 0).findViewById(R.id.tvnComment)).getText().toString());
            // Going from 5 to 7 rows means the second page's two comments were added to the same
            // list.
            list(list, 7);
        }
    }

    @Test
    public void eachStyleEndsAFailedRefreshAndShowsTheError() throws Exception {
        UltimateRecyclerView[] lists = new UltimateRecyclerView[STYLES.length];
        // Both screens are opened and loaded while the server is still up. It is stopped only
        // afterwards, so every refresh below fails.
        for (int i = 0; i < STYLES.length; i++)
            lists[i] = list(openComments(STYLES[i]).getView(), 5);
        server.getServer().stop();
        for (UltimateRecyclerView list : lists) {
            Dialog before = ShadowAlertDialog.getLatestAlertDialog();
            refresh(list);
            // A failed refresh must still stop the spinner. The dialog check compares with the
            // latest dialog from before the refresh, which proves a new one appeared.
            await(() -> !list.mSwipeRefreshLayout.isRefreshing());
            assertNotSame(before, ShadowAlertDialog.getLatestAlertDialog());
        }
    }

    @Test
    public void eachStylePostsAValidCommentToTheServer() {
        for (AppConstant.STYLE_TYPE style : STYLES) {
            View form = openComments(style).getView();
            EditText name = form.findViewById(R.id.edtName), email = form.findViewById(R.id.edtEmail), text = form.findViewById(R.id.edtCommentText);
            View post = form.findViewById(R.id.imvPostComment);
            String before = lastComment().commentText;
            // The toasts are cleared so the assertNull proves that a click on the untouched form
            // shows no toast at all.
            ShadowToast.reset();
            click(post);
            assertNull(ShadowToast.getLatestToast());

            text.setText("Great farm");
            click(post);
            // Validation runs in order: text, then name, then email. Each click reports only the
            // first field that is missing or invalid.
            assertEquals("Please enter your name", ShadowToast.getTextOfLatestToast());
            name.setText("Ann");
            email.setText("ann@");
            click(post);
            assertEquals("Please enter a valid email", ShadowToast.getTextOfLatestToast());
            // None of the rejected attempts reached the server, because its newest comment is
            // unchanged.
            assertEquals(before, lastComment().commentText);

            email.setText("ann@aquazee.test");
            click(post);
            // A successful post empties the text field, so waiting for that means the server has
            // replied.
            await(() -> text.length() == 0);
            assertEquals("Ann", lastComment().commentAuthor);

            // While logged in, the account's name and email are posted even though the form still
            // holds Ann.
            CustomerManager.getInstance().callLogin("demo", "demo1234", null);
            await(CustomerManager.getInstance()::isLogin);
            text.setText("As a member");
            click(post);
            await(() -> text.length() == 0);
            CommentJSON mine = lastComment();
            assertEquals("demo", mine.commentAuthor);
            assertEquals("demo@aquazee.test", mine.commentAuthorEmail);
            // Logging out lets the next style's pass start as a guest again.
            CustomerManager.getInstance().callLogout(activity, null);
        }
    }
}
