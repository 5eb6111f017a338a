/*
 * Drives TestHostActivity under Robolectric to pin down what it inherits from CoreAppActivity. A
 * first back press only shows a toast and a second one finishes the activity. Each added fragment
 * goes on the back stack, and popBackStack refuses to remove the last entry. A fragment added
 * while the activity is paused is held back until it resumes.
 */
package com.cybelio.coreapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.FragmentManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CoreAppActivityTest {

    @Test
    public void backPressedTwiceClosesTheActivity() {
        TestHostActivity activity = Robolectric.setupActivity(TestHostActivity.class);

        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast());

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void hostAddsFragmentsAndPopsAllButTheFirst() {
        TestHostActivity activity = Robolectric.setupActivity(TestHostActivity.class);
        FragmentManager manager = activity.getSupportFragmentManager();

        activity.addFragment(new TestHostActivity.PageFragment("first"), false);
        activity.addFragment(new TestHostActivity.PageFragment("second"), false);
        // Fragment transactions run later by default, so the pending ones are run here before the
        // back stack is counted.
        manager.executePendingTransactions();
        assertEquals(2, manager.getBackStackEntryCount());
        // The content frame must show the fragment added last, tagged with the text its
        // PageFragment was built with.
        assertEquals("second", manager.findFragmentById(android.R.id.content).getTag());

        assertTrue(activity.popBackStack());
        assertEquals("first", manager.findFragmentById(android.R.id.content).getTag());
        // the last entry stays
        assertFalse(activity.popBackStack());
        assertEquals(1, manager.getBackStackEntryCount());
    }

    @Test
    public void fragmentAddedWhilePausedIsAddedOnResume() {
        TestHostActivity activity = Robolectric.buildActivity(TestHostActivity.class).setup().pause().get();
        FragmentManager manager = activity.getSupportFragmentManager();

        activity.addFragment(new TestHostActivity.PageFragment("held"), false);
        manager.executePendingTransactions();
        // Even after pending transactions run, nothing has reached the back stack while the
        // activity is paused.
        assertEquals(0, manager.getBackStackEntryCount());

        // The test expects this resume to add the fragment that was held back, not to drop it.
        activity.onResume();
        manager.executePendingTransactions();
        assertEquals("held", manager.findFragmentById(android.R.id.content).getTag());
    }
}
