/*
 * Tests the contact screen in its two styles against the stub server's contact data. STYLE_1 gives
 * each office its own ContactPageFragment_1 page in a ViewPager, and when only one office has an
 * address it shows that page on its own. STYLE_2 shows both offices in a single view whose links
 * start intents. openContact saves the style, opens MainActivity on CONTACT_US and waits until the
 * content turns visible.
 */
package com.cybelio.aquazee.fragment.contact;

import static com.cybelio.aquazee.Screens.click;
import static com.cybelio.aquazee.Screens.content;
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
import com.cybelio.aquazee.app.AppConstant.STYLE_TYPE;
import com.cybelio.aquazee.stub.StubServer;
import com.google.android.gms.maps.MapView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ContactFragmentTest {
    @Rule
    public StubServerRule server = new StubServerRule();

    private MainActivity activity;

    @Before
    public void freshStyles() {
        Screens.resetStyleSetting();
        // As in the other screen tests, styles are cleared and then only the slide menu gets one.
        Screens.saveStyle(AppConstant.SCREEN_NAME.SLIDE_MENU_SCREEN, STYLE_TYPE.STYLE_1);
    }

    /** The contact screen in `style`, once the server's contact data shows. */
    View openContact(STYLE_TYPE style) {
        Screens.saveStyle(AppConstant.SCREEN_NAME.CONTACT_SCREEN, style);
        activity = Screens.openMain(AppConstant.MENU_TYPE.CONTACT_US);
        View view = content(activity).getView();
        // The contact data arrives asynchronously, so the test polls until linearContent is
        // visible.
        StubServerRule.await(() -> view.findViewById(R.id.linearContent).getVisibility() == View.VISIBLE);
        return view;
    }

    /**
     * Reads the text of a TextView by id. Any other view type fails with a ClassCastException.
     */
    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** An office page (ContactPageFragment_1) shows its address and phone above the map. */
    static void assertOfficePage(Fragment page, String address, String tel) {
        assertTrue(page instanceof ContactPageFragment_1);
        assertEquals(address, text(page.getView(), R.id.tvAddress));
        assertEquals(tel, text(page.getView(), R.id.tvTel));
        // The real MapView is there, but without Google Play services (Robolectric has no Play Store
        // package) it shows the "won't run without Google Play services" note and never calls
        // onMapReady, so no marker can be placed here.
        assertTrue(page.getView().findViewById(R.id.mapView) instanceof MapView);
    }

    @Test
    public void tabsShowEachOfficeOnItsPage() {
        ViewPager pager = openContact(STYLE_TYPE.STYLE_1).findViewById(R.id.viewpager);
        // The tab titles follow the office order in the contact data.
        assertEquals("Representative Office", pager.getAdapter().getPageTitle(0));
        assertEquals("Second Office", pager.getAdapter().getPageTitle(1));
        // The office pages are child fragments of the contact fragment, in tab order.
        List<Fragment> pages = content(activity).getChildFragmentManager().getFragments();
        assertOfficePage(pages.get(0), "12 Harbour Road, Bergen, Norway", "+47 55 00 11 22");
        assertOfficePage(pages.get(1), "88 Marina Street, Ho Chi Minh City, Vietnam", "+84 28 3822 1100");
    }

    @Test
    public void anOfficeWithoutAddressLeavesTheOtherAsTheOnlyPage() throws Exception {
        // Copies the stub contact data into a temporary directory with the first office's address
        // text removed.
        Path data = Files.createTempDirectory("contact");
        String contact = new String(Files.readAllBytes(Paths.get("stubs/data/contact.json")), "UTF-8");
        Files.write(data.resolve("contact.json"), contact.replace("12 Harbour Road, Bergen, Norway", "").getBytes("UTF-8"));
        // The property points the next StubServer at that directory. It is cleared right after the
        // start, so servers started later read the default data again.
        System.setProperty("aquazee.stub-data", data.toString());
        StubServer oneOffice = StubServer.start(0);
        System.clearProperty("aquazee.stub-data");
        // API_URL now points at this one-office server instead of the rule's server.
        AppConstant.API_URL = oneOffice.getApiUrl();
        try {
            Screens.saveStyle(AppConstant.SCREEN_NAME.CONTACT_SCREEN, STYLE_TYPE.STYLE_1);
            activity = Screens.openMain(AppConstant.MENU_TYPE.CONTACT_US);
            // With a single office, the content fragment is the office page itself, not a pager.
            StubServerRule.await(() -> content(activity) instanceof ContactPageFragment_1);
            assertOfficePage(content(activity), "88 Marina Street, Ho Chi Minh City, Vietnam", "+84 28 3822 1100");
        } finally {
            // Stopping in finally frees the extra server even when an assertion fails.
            oneOffice.stop();
        }
    }

    @Test
    public void singleViewShowsBothOffices() {
        View view = openContact(STYLE_TYPE.STYLE_2);
        assertEquals("12 Harbour Road, Bergen, Norway", text(view, R.id.tvOfficeAddressTL));
        assertEquals("+47 55 00 11 22", text(view, R.id.tvOfficePhoneNumberTL));
        assertEquals("88 Marina Street, Ho Chi Minh City, Vietnam", text(view, R.id.tvOfficeAddressSing));
        assertEquals("+84 28 3822 1100", text(view, R.id.tvOfficePhoneNumberSing));
    }

    /**
     * Returns and consumes the intent the click started, so each tap is checked on its own.
     */
    Intent tap(View view, int id) {
        click(view.findViewById(id));
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void linksStartTheirIntents() {
        View view = openContact(STYLE_TYPE.STYLE_2);
        // The Facebook text shows page 103's URL, and both the Facebook and website links open
        // that same URL.
        String page = AppConstant.API_URL + "page.php?page-id=103";
        assertEquals(page, text(view, R.id.tvFacebook));
        for (int link : new int[]{R.id.tvFacebook, R.id.tvWebsite}) {
            Intent open = tap(view, link);
            assertEquals(Intent.ACTION_VIEW, open.getAction());
            assertEquals(page, open.getDataString());
        }
        Intent mail = tap(view, R.id.tvEmail);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // The email tap builds an ACTION_SENDTO intent whose scheme-specific part is the contact
        // address.
        assertEquals("contact@aquazee.test", mail.getData().getSchemeSpecificPart());
        Intent map = tap(view, R.id.imvMapSing);
        // The map icon opens a geo: query for the office coordinates and restricts it to the
        // Google Maps package.
        assertEquals("geo:0,0?q=10.7769,106.7009", map.getDataString());
        assertEquals("com.google.android.apps.maps", map.getPackage());
    }
}
