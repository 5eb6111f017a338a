/*
 * Calls AppSession and RPC requests against the stub server and checks the parsed models. Each
 * call gets a fresh Reply, and reply.await() waits for the callback before result is read. Two
 * requests can therefore be started before either is awaited, as the paging tests do.
 */
package com.cybelio.aquazee.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.cybelio.aquazee.StubServerRule;
import com.cybelio.aquazee.StubServerRule.Reply;
import com.cybelio.aquazee.api.RPC;
import com.cybelio.aquazee.app.AppConstant.EVENT_STATUS;
import com.cybelio.aquazee.model.CategoryJSON;
import com.cybelio.aquazee.model.ContactModel;
import com.cybelio.aquazee.model.EventJSON;
import com.cybelio.aquazee.model.EventModel;
import com.cybelio.aquazee.model.MediaJSON;
import com.cybelio.aquazee.model.NewsJSON;
import com.cybelio.aquazee.model.ProductJSON;
import com.cybelio.aquazee.model.ServicesJSON;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppSessionTest {
    @Rule
    public StubServerRule server = new StubServerRule();

    /**
     * The singleton from getInstance, the same one the app code uses.
     */
    private final AppSession session = AppSession.getInstance();

    /**
     * Casts the reply's result to the list type the caller names. The cast is unchecked, so a
     * wrong type fails only when an element is used.
     */
    @SuppressWarnings("unchecked")
    private static <T> List<T> list(Reply reply) {
        return (List<T>) reply.await().result;
    }

    @Test
    public void contactHasTwoOfficesWithPlaces() {
        Reply reply = new Reply();
        session.getContactUs(reply);
        ContactModel contact = (ContactModel) reply.await().result;

        assertEquals("+47 55 00 11 22", contact.office.representativeOffice.tel);
        // Floats are compared with a tolerance of 0.0001.
        assertEquals(10.7769f, contact.office.secondOffice.latitude, 0.0001f);
        assertTrue(contact.office.secondOffice.address.contains("Ho Chi Minh"));
    }

    @Test
    public void productCategoriesAndTheProductsOfOne() {
        Reply categories = new Reply();
        session.getProductCategories(categories);
        CategoryJSON equipment = this.<CategoryJSON>list(categories).get(1);
        assertEquals("Equipment", equipment.name);

        Reply products = new Reply();
        RPC.requestGetProductByCategory(equipment.id, products);
        List<ProductJSON> list = list(products);
        // productNumber is a string, parsed before comparing it with the size; categoryId is a
        // string too, hence String.valueOf.
        assertEquals(Integer.parseInt(equipment.productNumber), list.size());
        for (ProductJSON product : list)
            assertEquals(String.valueOf(equipment.id), product.categoryId);
    }

    @Test
    public void services() {
        Reply reply = new Reply();
        session.getServices(reply);
        List<ServicesJSON> services = list(reply);

        assertEquals(4, services.size());
        assertEquals("Farm design", services.get(0).title);
    }

    @Test
    public void newsCategoriesLatestPagesAndTopNews() {
        Reply categories = new Reply();
        session.getNewsCategories(categories);
        assertEquals("Top News", this.<CategoryJSON>list(categories).get(0).name);

        Reply page1 = new Reply();
        // Both pages are requested before either is awaited; each holds five items, and their
        // first ids differ.
        session.getNewsLatest(1, page1);
        Reply page2 = new Reply();
        session.getNewsLatest(2, page2);
        List<NewsJSON> first = list(page1);
        List<NewsJSON> second = list(page2);
        assertEquals(5, first.size());
        assertEquals(5, second.size());
        assertNotEquals(first.get(0).id, second.get(0).id);

        Reply top = new Reply();
        session.getTopNews(top);
        List<NewsJSON> topNews = list(top);
        assertEquals(4, topNews.size());
        for (NewsJSON news : topNews)
            assertTrue(news.listCategory.stream().anyMatch(category -> category.id == 57));
    }

    @Test
    public void mediaListAndAViewCounted() {
        Reply reply = new Reply();
        session.getMedia(1, reply);
        MediaJSON media = this.<MediaJSON>list(reply).get(0);
        assertTrue(media.url.startsWith("https://www.youtube.com/watch?v="));

        Reply counted = new Reply();
        RPC.updateViewNumberMedia(media.id, counted);
        // The update replies with the media after counting, one more than the listed value.
        assertEquals(media.viewNumber + 1, ((MediaJSON) counted.await().result).viewNumber);

        Reply again = new Reply();
        // The call with true is the one used to read the count back, and it must show the raised
        // value.
        session.getMedia(true, 1, again);
        assertEquals(media.viewNumber + 1, this.<MediaJSON>list(again).get(0).viewNumber);
    }

    @Test
    public void upcomingAndAllEvents() {
        Reply upcoming = new Reply();
        session.getUpcomingEvents(upcoming);
        List<EventJSON> coming = list(upcoming);
        assertEquals(3, coming.size());
        for (EventJSON event : coming)
            assertEquals(EVENT_STATUS.UPCOMING, new EventModel(event).getStatus());

        Reply page1 = new Reply();
        session.getAllEvents(1, page1);
        Reply page2 = new Reply();
        session.getAllEvents(2, page2);
        List<EventJSON> all = list(page1);
        // Page 1's result list is extended in place with page 2, giving seven events: index 3 is
        // going on and index 6, the last, is closed.
        all.addAll(list(page2));
        assertEquals(7, all.size());
        assertEquals(EVENT_STATUS.GOING_ON, new EventModel(all.get(3)).getStatus());
        assertEquals(EVENT_STATUS.CLOSE, new EventModel(all.get(6)).getStatus());
    }
}
