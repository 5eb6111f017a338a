/*
 * Exercises the news screens in every style, along with the events and media lists and the main
 * menu slider, against the stub server. Small helpers find the recycler list, the slider and the
 * tab fragments inside a screen, and wait until a list holds an exact number of rows. Most tests
 * open a style with openNews, tap rows or buttons, then inspect either the fragment now shown or
 * the intent the activity started. Row counts of 5 and 10 stand for one and two pages of news.
 * Styles are always saved before the screen that uses them opens.
 */
package com.cybelio.aquazee.fragment.news;

import static com.cybelio.aquazee.Screens.click;
import static com.cybelio.aquazee.Screens.content;
import static com.cybelio.aquazee.Screens.row;
import static com.cybelio.aquazee.StubServerRule.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.cybelio.aquazee.R;
import com.cybelio.aquazee.Screens;
import com.cybelio.aquazee.StubServerRule;
import com.cybelio.aquazee.activity.MainActivity;
import com.cybelio.aquazee.activity.MenuActivity;
import com.cybelio.aquazee.activity.WebViewActivity;
import com.cybelio.aquazee.app.AppConstant;
import com.cybelio.aquazee.greendao.DBKeywordNewsSearch;
import com.cybelio.aquazee.manager.DatabaseManager;
import com.daimajia.slider.library.SliderAdapter;
import com.daimajia.slider.library.Tricks.InfinitePagerAdapter;
import com.daimajia.slider.library.Tricks.ViewPagerEx;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.marshalchen.ultimaterecyclerview.UltimateViewAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class NewsFragmentTest {
    @Rule
    public StubServerRule server = new StubServerRule();

    /**
     * Resets saved styles so one test's choices don't reach the next.
     */
    @Before
    public void freshStyles() {
        Screens.resetStyleSetting();
        Screens.saveStyle(AppConstant.SCREEN_NAME.SLIDE_MENU_SCREEN, AppConstant.STYLE_TYPE.STYLE_1);
    }

    /**
     * Saves the news style and opens the main activity on the news menu; callers use the activity
     * to reach its content fragment and started intents.
     */
    static MainActivity openNews(AppConstant.STYLE_TYPE style) {
        Screens.saveStyle(AppConstant.SCREEN_NAME.NEWS_SCREEN, style);
        return Screens.openMain(AppConstant.MENU_TYPE.NEWS);
    }

    /** The list in a screen, once it shows `count` rows. */
    public static UltimateRecyclerView list(View screen, int count) {
        // Passing the list view itself also works, because findViewById returns the view when its
        // own id matches; the paging checks rely on this.
        UltimateRecyclerView list = screen.findViewById(R.id.ultimate_recycler_view);
        // Waits for an exact count, so a list that overshoots, such as one that fetched an extra
        // page, never matches.
        await(() -> ((UltimateViewAdapter<?>) list.mRecyclerView.getAdapter()).getAdapterItemCount() == count);
        return list;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    static String title(View row) {
        return text(row, R.id.textViewTitle);
    }

    /** Tab `position` of a tabbed news screen. */
    static View tab(Fragment screen, int position) {
        return tabFragment(screen, position).getView();
    }

    /**
     * Reaches a tab's fragment by position through the pager's FragmentPagerItemAdapter.
     */
    static Fragment tabFragment(Fragment screen, int position) {
        ViewPager pager = screen.getView().findViewById(R.id.viewpager);
        return ((FragmentPagerItemAdapter) pager.getAdapter()).getPage(position);
    }

    /** Pulls the list down: shows its spinner and runs the listener it gave its SwipeRefreshLayout. */
    public static void refresh(UltimateRecyclerView list) throws ReflectiveOperationException {
        // SwipeRefreshLayout keeps its refresh listener in a private field, so reflection reads
        // it. setRefreshing(true) alone shows the spinner without calling the listener, which is
        // why onRefresh is called explicitly.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        list.mSwipeRefreshLayout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(list.mSwipeRefreshLayout)).onRefresh();
    }

    /** The slides of a slider, once the top news arrived. */
    static SliderAdapter slides(View screen) {
        ViewPagerEx pager = screen.findViewById(R.id.slide_image).findViewById(R.id.daimajia_slider_viewpager);
        // The slider's pager wraps its adapter in an InfinitePagerAdapter; the real adapter gives
        // the true slide count, here 4, rather than the wrapper's looping count.
        SliderAdapter slides = ((InfinitePagerAdapter) pager.getAdapter()).getRealAdapter();
        await(() -> slides.getCount() > 0);
        return slides;
    }

    @Test
    public void eachStyleShowsLatestNewsLoadsPage2AndStartsOverOnRefresh() throws Exception {
        for (AppConstant.STYLE_TYPE style : new AppConstant.STYLE_TYPE[]{AppConstant.STYLE_TYPE.STYLE_1, AppConstant.STYLE_TYPE.STYLE_2,
                AppConstant.STYLE_TYPE.STYLE_3, AppConstant.STYLE_TYPE.STYLE_4, AppConstant.STYLE_TYPE.STYLE_5, AppConstant.STYLE_TYPE.STYLE_6}) {
            // Five rows is the first page, and the first title is the same in every style.
            UltimateRecyclerView list = list(content(openNews(style)).getView(), 5);
            assertEquals("Shrimp prices rise in spring", title(row(list, 0)));
            // Ten rows means page 2 was fetched after page 1 showed; the refresh must drop it and
            // show five rows again.
            list(list, 10);
            refresh(list);
            list(list, 5);
        }
    }

    @Test
    public void style6AndMainMenu3ShowTheTopNewsSlider() {
        MainActivity activity = openNews(AppConstant.STYLE_TYPE.STYLE_6);
        NewsFragment_Style6 news = (NewsFragment_Style6) content(activity);
        SliderAdapter slides = slides(news.getView());
        assertEquals(4, slides.getCount());
        // getSliderView(1) is the second slide.
        assertEquals("New salmon farm opens in Bergen", slides.getSliderView(1).getDescription());
        click(slides.getSliderView(1).getView());
        assertTrue(content(activity) instanceof NewsDetailFragment);
        // a top news reply that comes after the list was left finds no slider and leaves it
        news.requestGetTopNews();

        // In style 3 the main menu shows the same top news slider, but there a slide starts the
        // web view activity instead of opening the news detail.
        Screens.saveStyle(AppConstant.SCREEN_NAME.MAIN_MENU_SCREEN, AppConstant.STYLE_TYPE.STYLE_3);
        MenuActivity menu = Robolectric.setupActivity(MenuActivity.class);
        slides = slides(content(menu).getView());
        click(slides.getSliderView(1).getView());
        Intent page = shadowOf(menu).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        // The slide's link is built on AppConstant.API_URL with page id 202.
        assertEquals(AppConstant.API_URL + "page.php?page-id=202", page.getStringExtra("url"));
    }

    /**
     * Checks the category screen shown after a category is picked: its header, and the third of
     * its five rows.
     */
    static void assertCategoryList(MainActivity activity) {
        View category = content(activity).getView();
        assertEquals("Aquaculture", ((TextView) category.findViewById(R.id.tvnHeaderTitle)).getText().toString());
        assertEquals("Tilapia feeding guide", title(row(list(category, 5), 2)));
    }

    @Test
    public void style5CategoriesOpenThatCategorysNews() {
        MainActivity activity = openNews(AppConstant.STYLE_TYPE.STYLE_5);
        // Tab 1 of style 5 lists four categories, and row 1 is the one tapped.
        click(row(list(tab(content(activity), 1), 4), 1));
        assertTrue(content(activity) instanceof ListNewsFragment);
        assertCategoryList(activity);
    }

    @Test
    public void style4FilterTagsAndSearchBoxOpenResults() {
        MainActivity activity = openNews(AppConstant.STYLE_TYPE.STYLE_4);
        // Tab 1 of style 4 is the filter; its fragment is kept so categories can be requested
        // again after it is left.
        NewsFilterFragment_4 filterTab = (NewsFilterFragment_4) tabFragment(content(activity), 1);
        View filter = filterTab.getView();
        ViewGroup tags = filter.findViewById(R.id.tag_group);
        // Four category tags appear once the categories reply arrives.
        await(() -> tags.getChildCount() == 4);
        click(tags.getChildAt(1));
        assertCategoryList(activity);
        // a categories reply that comes after the filter was left finds no tag view and leaves it
        filterTab.requestGetNewsCategories();

        // Back returns to the tabbed screen, and the filter view is looked up again rather than
        // reused.
        activity.onBackPressed();
        filter = tab(content(activity), 1);
        ((EditText) filter.findViewById(R.id.edtKeyWord)).setText("salmon");
        click(filter.findViewById(R.id.btnSearch));
        assertTrue(content(activity) instanceof NewsBySearchFragment);
        // A search for salmon gives a single row.
        assertEquals("New salmon farm opens in Bergen", title(row(list(content(activity).getView(), 1), 0)));
    }

    /**
     * Matches saved keywords case-insensitively, so "Salmon" and "salmon" saved as two entries
     * would count 2.
     */
    static int saved(String keyword) {
        int count = 0;
        for (DBKeywordNewsSearch saved : DatabaseManager.getInstance().getListKeywordNewsSearch())
            count += saved.getKeyword().equalsIgnoreCase(keyword) ? 1 : 0;
        return count;
    }

    @Test
    public void searchSavesAKeywordOnceAndShowsSavedKeywordsAsTags() {
        MainActivity activity = openNews(AppConstant.STYLE_TYPE.STYLE_1);
        click(content(activity).getView().findViewById(R.id.imvHeaderSearch));
        View search = content(activity).getView();
        EditText box = search.findViewById(R.id.edtHeaderSearch);
        ViewGroup tags = search.findViewById(R.id.tag_group);
        // "Salmon" and "salmon" differ only in case, and the test expects one saved entry for
        // both. Each search must show one row whose title contains its keyword.
        for (String keyword : new String[]{"Salmon", "salmon", "Shrimp"}) {
            box.setText(keyword);
            box.onEditorAction(EditorInfo.IME_ACTION_DONE);
            assertTrue(title(row(list(search, 1), 0)).toLowerCase().contains(keyword.toLowerCase()));
        }
        assertEquals(1, saved("salmon"));

        // An empty search shows the saved keywords as tags instead of results.
        box.setText("");
        box.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals(View.VISIBLE, search.findViewById(R.id.tags_layout).getVisibility());
        int all = tags.getChildCount();
        // Typing alone, with no editor action, narrows the tags: "sa" matches only Salmon, which
        // keeps the casing of its first search.
        box.setText("sa");
        assertEquals(1, tags.getChildCount());
        assertEquals("Salmon", ((TextView) tags.getChildAt(0)).getText().toString());
        // Clearing the box restores the full tag count read before filtering.
        box.setText("");
        assertEquals(all, tags.getChildCount());
    }

    /**
     * Lets the list on screen load up to `rows` (two pages where it has them), opens its first row
     * (or that row's `action` view) and goes back: the rebuilt list starts at page 1 and pages on.
     */
    static void assertBackShowsPage1(MainActivity activity, int title, int action, int rows) {
        UltimateRecyclerView list = list(content(activity).getView(), 5);
        // Row 0's text is read before paging so it can be compared with the rebuilt list after
        // back.
        String first = text(row(list, 0), title);
        list(list, rows);
        // the row as laid out before: a new layout would ask for one more page while leaving
        View item = list.mRecyclerView.getChildAt(0);
        // An action of 0 means tapping the row itself; any other value taps that view inside the
        // row.
        click(action == 0 ? item : item.findViewById(action));
        activity.onBackPressed();
        // After back, the list must start again at five rows rather than keep the pages loaded
        // before.
        list = list(content(activity).getView(), 5);
        assertEquals(first, text(row(list, 0), title));
        list(list, rows);
    }

    @Test
    public void backToAPagedListShowsItsFirstPageAndPagesOnFromThere() {
        MainActivity activity = openNews(AppConstant.STYLE_TYPE.STYLE_1);
        // News in style 1 pages from 5 to 10 rows.
        assertBackShowsPage1(activity, R.id.textViewTitle, 0, 10);
        click(content(activity).getView().findViewById(R.id.imvHeaderSearch));
        EditText box = content(activity).getView().findViewById(R.id.edtHeaderSearch);
        box.setText("about");
        box.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // Search results for "about" also page to 10 rows.
        assertBackShowsPage1(activity, R.id.textViewTitle, 0, 10);

        activity = openNews(AppConstant.STYLE_TYPE.STYLE_5);
        click(row(list(tab(content(activity), 1), 4), 1));
        // The category list of style 5 holds only five rows, so rows stays at 5.
        assertBackShowsPage1(activity, R.id.textViewTitle, 0, 5);

        Screens.saveStyle(AppConstant.SCREEN_NAME.EVENTS_SCREEN, AppConstant.STYLE_TYPE.STYLE_3);
        // Events in style 3 reach 7 rows and use their own title view id.
        assertBackShowsPage1(Screens.openMain(AppConstant.MENU_TYPE.EVENTS), R.id.textViewEventTitle, 0, 7);
        Screens.saveStyle(AppConstant.SCREEN_NAME.MEDIA_SCREEN, AppConstant.STYLE_TYPE.STYLE_3);
        // Media rows are opened through their comment button; a plain row tap starts the player
        // activity instead of changing the content fragment.
        assertBackShowsPage1(Screens.openMain(AppConstant.MENU_TYPE.MEDIA), R.id.textViewTitle, R.id.tvnComment, 7);
    }

    @Test
    public void newsItemOpensItsDetailPageAndShares() {
        Screens.saveStyle(AppConstant.SCREEN_NAME.NEWS_SCREEN, AppConstant.STYLE_TYPE.STYLE_2);
        // The controller is kept so the activity can be recreated at the end.
        ActivityController<MainActivity> controller = Screens.mainController(AppConstant.MENU_TYPE.NEWS);
        MainActivity activity = controller.get();
        click(row(list(content(activity).getView(), 5), 1));
        View detail = content(activity).getView();
        assertTrue(content(activity) instanceof NewsDetailFragment);
        WebView web = detail.findViewById(R.id.webView);
        // The detail loads the item's page URL into its WebView.
        assertEquals(AppConstant.API_URL + "page.php?page-id=202", shadowOf(web).getLastLoadedUrl());
        // a failed image leaves the page up; a failed page keeps its message once the load ends
        Screens.load(web, false);
        assertEquals(View.VISIBLE, web.getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.tvnMessage).getVisibility());
        Screens.load(web, true);
        // Once the failed page load ends, the message view is shown.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tvnMessage).getVisibility());

        click(detail.findViewById(R.id.imvHeaderShare));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The share subject is the item's title, and the text is its page URL.
        assertEquals("New salmon farm opens in Bergen", share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(AppConstant.API_URL + "page.php?page-id=202", share.getStringExtra(Intent.EXTRA_TEXT));

        // callbacks of a load that ends after the detail went to the back stack touch no view, and
        // a recreated activity gets the detail back from its saved state
        click(detail.findViewById(R.id.imvHeaderComment));
        // No assertion follows: these steps pass as long as the late callbacks and the recreation
        // throw nothing.
        Screens.load(web, true);
        controller.recreate();
    }
}
