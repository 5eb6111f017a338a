/*
 * Checks under Robolectric that a new DatabaseManager starts with no keyword searches, that
 * addKeywordNewsSearch returns a record holding the keyword it was given, and that the listed
 * keywords are capped at the newest twenty.
 */
package com.cybelio.aquazee.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cybelio.aquazee.greendao.DBKeywordNewsSearch;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DatabaseManagerTest {

    @Test
    public void keywordsAreStoredAndListedNewestFirstAtMostTwenty() {
        IDatabaseManager manager = new DatabaseManager();
        assertTrue(manager.isKeywordNewsSearchEmpty());

        for (int i = 1; i <= 25; i++)
            assertEquals("k" + i, manager.addKeywordNewsSearch("k" + i).getKeyword());

        assertFalse(manager.isKeywordNewsSearchEmpty());
        List<DBKeywordNewsSearch> keywords = manager.getListKeywordNewsSearch();
        assertEquals(20, keywords.size());
        assertEquals("k25", keywords.get(0).getKeyword());
        // Of k1 to k25 listed newest first, index 19 is k(25 - 19) = k6, so the oldest five, k1 to
        // k5, must be left out of the twenty.
        assertEquals("k6", keywords.get(19).getKeyword());
    }
}
