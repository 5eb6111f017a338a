/*
 * Declares the fragment-hosting operations: tracking a selected fragment, adding fragments, and
 * popping or clearing the back stack by entry or tag.
 */
package com.cybelio.coreapp;

public interface HostActivityInterface {
    void setSelectedFragment(CoreAppFragment fragment);

    boolean popBackStack();

    boolean popBackStackTillTag(String tag);

    boolean popBackStackTillBeforeTag(String tag);

    void addFragment(CoreAppFragment fragment, boolean withAnimation);

    void addMultipleFragments(CoreAppFragment[] fragments);

    CoreAppFragment getSelectedFragment();

    void clearBackStack();
}
