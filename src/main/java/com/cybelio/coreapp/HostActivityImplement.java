/*
 * Runs fragment transactions on one container view through the given FragmentManager and names
 * each back stack entry after the fragment's tag text. The plain and till-tag pops refuse to act
 * when one entry remains, while the inclusive and clear pops do not check the count. The selected
 * fragment is only stored here for the activity to read.
 */
package com.cybelio.coreapp;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

public class HostActivityImplement implements HostActivityInterface {
    public static String TAG = HostActivityImplement.class.getSimpleName();
    /**
     * Stays -1 until set, and both add methods do nothing unless it is positive.
     */
    private int containerId = -1;
    private FragmentManager fragmentManager;
    private CoreAppFragment selectedFragment;

    public HostActivityImplement(FragmentManager fragmentManager, int containerId) {
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
    }

    @Override
    public void setSelectedFragment(CoreAppFragment fragment) {
        this.selectedFragment = fragment;
    }

    @Override
    public boolean popBackStack() {
        // With exactly one entry this returns false without popping, so the first added screen
        // stays; with zero entries popBackStackImmediate itself returns false.
        return fragmentManager.getBackStackEntryCount() == 1 ? false : fragmentManager.popBackStackImmediate();
    }

    @Override
    public boolean popBackStackTillTag(String tag) {
        // Flag 0 pops the entries above the named one and keeps it, for example stack A,B,C with
        // tag B leaves A,B.
        return fragmentManager.getBackStackEntryCount() == 1 ? false : fragmentManager.popBackStackImmediate(tag, 0);
    }

    @Override
    public boolean popBackStackTillBeforeTag(String tag) {
        // The inclusive flag pops the named entry too.
        return fragmentManager.popBackStackImmediate(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    @Override
    public void addFragment(CoreAppFragment fragment, boolean withAnimation) {
        if (containerId > 0) {
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.replace(this.containerId, fragment, fragment.getTagText());
            ft.addToBackStack(fragment.getTagText());
            if (ft != null && !ft.isEmpty())
                ft.commit();
        }
    }

    @Override
    public void addMultipleFragments(CoreAppFragment[] fragments) {
        if (containerId > 0) {
            FragmentTransaction ft = fragmentManager.beginTransaction();

            for (int i = 0; i < fragments.length; i++)
                ft.replace(this.containerId, fragments[i], fragments[i].getTagText());
            // The whole batch becomes one back stack entry named after the first fragment, so an
            // empty array throws here.
            ft.addToBackStack(fragments[0].getTagText());
            ft.commit();
        }
    }

    @Override
    public CoreAppFragment getSelectedFragment() {
        return selectedFragment;
    }

    @Override
    public void clearBackStack() {
        // A null name with the inclusive flag removes all entries, and this pop runs
        // asynchronously.
        fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }
}
