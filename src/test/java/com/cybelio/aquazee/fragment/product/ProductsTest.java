/*
 * Checks the product screens against the stub server. The categories list in each style must open
 * the tapped category in each product list style, and a product's detail must show images,
 * read-more text, a share link and comments. openProducts saves both styles, opens the main
 * activity on the products menu, waits for the three categories and taps the second, Equipment.
 * Each test therefore starts on that category's product list.
 */
package com.cybelio.aquazee.fragment.product;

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
import com.cybelio.aquazee.activity.WebViewActivity;
import com.cybelio.aquazee.app.AppConstant;
import com.cybelio.aquazee.fragment.comment.CommentFragment_1;
import com.daimajia.slider.library.SliderLayout;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.marshalchen.ultimaterecyclerview.UltimateViewAdapter;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProductsTest {
    @Rule
    public StubServerRule server = new StubServerRule();

    /**
     * Resets saved styles first, so only the styles each test saves apply.
     */
    @Before
    public void freshStyles() {
        Screens.resetStyleSetting();
        Screens.saveStyle(AppConstant.SCREEN_NAME.SLIDE_MENU_SCREEN, AppConstant.STYLE_TYPE.STYLE_1);
    }

    /** The list of the shown fragment, once it holds `count` rows. */
    static UltimateRecyclerView awaitList(Fragment fragment, int count) {
        UltimateRecyclerView list = (UltimateRecyclerView) fragment.getView().findViewById(R.id.ultimate_recycler_view);
        // Waits for an exact count; three is both the number of categories and the number of
        // Equipment's products here.
        StubServerRule.await(() -> ((UltimateViewAdapter) list.getAdapter()).getAdapterItemCount() == count);
        return list;
    }

    static MainActivity openProducts(AppConstant.STYLE_TYPE categories, AppConstant.STYLE_TYPE products) {
        Screens.saveStyle(AppConstant.SCREEN_NAME.PRODUCT_CATEGORIES_SCREEN, categories);
        Screens.saveStyle(AppConstant.SCREEN_NAME.PRODUCT_LIST_SCREEN, products);
        MainActivity activity = Screens.openMain(AppConstant.MENU_TYPE.PRODUCTS);
        // Row 1 is Equipment, whose products the list then shows.
        click(row(awaitList(content(activity), 3), 1));
        return activity;
    }

    @Test
    public void eachCategoryStyleOpensTheTappedCategoryInEachListStyle() {
        // Three category styles times two list styles give six openings, each in a fresh activity.
        for (AppConstant.STYLE_TYPE categories : new AppConstant.STYLE_TYPE[]{AppConstant.STYLE_TYPE.STYLE_1, AppConstant.STYLE_TYPE.STYLE_2, AppConstant.STYLE_TYPE.STYLE_3}) {
            for (AppConstant.STYLE_TYPE products : new AppConstant.STYLE_TYPE[]{AppConstant.STYLE_TYPE.STYLE_1, AppConstant.STYLE_TYPE.STYLE_2}) {
                Fragment list = content(openProducts(categories, products));
                // Only the product list style picks the fragment class: STYLE_1 gives
                // ProductListFragment_1, STYLE_2 gives ProductListFragment_2.
                assertEquals(products == AppConstant.STYLE_TYPE.STYLE_1 ? ProductListFragment_1.class : ProductListFragment_2.class, list.getClass());
                // The header shows the tapped category's name.
                assertEquals("Equipment", ((TextView) list.getView().findViewById(R.id.tvnHeaderTitle)).getText().toString());
                awaitList(list, 3);
            }
        }
    }

    @Test
    public void aProductOpensItsImagesReadMoreShareAndComments() {
        // The comment style is saved up front so the comment button later opens CommentFragment_1.
        Screens.saveStyle(AppConstant.SCREEN_NAME.COMMENT_SCREEN, AppConstant.STYLE_TYPE.STYLE_1);
        MainActivity activity = openProducts(AppConstant.STYLE_TYPE.STYLE_1, AppConstant.STYLE_TYPE.STYLE_1);
        // Row 0 of Equipment is the Aerator.
        click(row(awaitList(content(activity), 3), 0));
        View detail = content(activity).getView();
        assertTrue(content(activity) instanceof ProductDetailFragment);
        assertEquals("Aerator", ((TextView) detail.findViewById(R.id.tvnName)).getText().toString());
        SliderLayout slider = (SliderLayout) detail.findViewById(R.id.slider);
        // Image URLs are built on AppConstant.API_URL, and the slider starts on the first image.
        assertEquals(AppConstant.API_URL + "images/product.png", slider.getCurrentSlider().getUrl());
        // Two indicator dots mean two product images.
        assertEquals(2, slider.getPagerIndicator().getChildCount());

        click(detail.findViewById(R.id.btnReadMore));
        Intent readMore = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), readMore.getComponent().getClassName());
        // Read more passes the product's HTML content as the "content" extra.
        assertEquals("<p>Aerator: specifications and use.</p>", readMore.getStringExtra("content"));
        click(detail.findViewById(R.id.imvHeaderShare));
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        // The share text is the product's page URL, carried inside the chooser intent.
        assertEquals(AppConstant.API_URL + "page.php?page-id=304", ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
        click(detail.findViewById(R.id.imvHeaderComment));
        assertTrue(content(activity) instanceof CommentFragment_1);
    }
}
