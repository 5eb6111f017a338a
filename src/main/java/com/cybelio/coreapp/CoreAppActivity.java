/*
 * Base activity that hosts CoreAppFragment screens by passing every HostActivityInterface call to
 * a HostActivityImplement built in onCreate around the support FragmentManager. A back press goes
 * to the selected fragment first and otherwise falls back to a press-twice-to-exit rule. A
 * fragment added while the activity is paused is held and added on the next resume.
 */
package com.cybelio.coreapp;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

public abstract class CoreAppActivity extends AppCompatActivity implements HostActivityInterface {
    /**
     * Created in onCreate, so every delegating method needs onCreate to have run first.
     */
    protected HostActivityInterface hostActivityInterface;

    /**
     * Save fragment need to add when action duration current activity paused
     */
    private CoreAppFragment fragmentSaveForAddAction;
    /**
     * Set in onPause and cleared in onResume; while it is true, addFragment saves the fragment
     * instead of committing it.
     */
    boolean isPause;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentManager fragmentManager = getSupportFragmentManager();
        // The value from getLayoutResourceId is passed as the container id that fragments are
        // replaced into.
        hostActivityInterface = new HostActivityImplement(fragmentManager, this.getLayoutResourceId());
    }

    protected abstract int getLayoutResourceId();

    /**
     * Let the selected fragment handle back first, otherwise handle it in this activity
     */
    @Override
    public void onBackPressed() {
        // A selected fragment whose onBackPressed returns true consumes the press; a null
        // selection or a false return falls through to the activity.
        if (hostActivityInterface.getSelectedFragment() == null ||
                !hostActivityInterface.getSelectedFragment().onBackPressed()) {
            handleBackPressInThisActivity();
        }
    }

    @Override
    protected void onPause() {
        isPause = true;
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The pending fragment is checked only on a resume that follows a pause.
        if (isPause) {
            isPause = false;
            /**
             * Add fragment if it is present and not yet added
             */
            if (
                    fragmentSaveForAddAction != null &&
                            !fragmentSaveForAddAction.isAdded()) {
                // isPause is already false here, so this call commits through the host instead of
                // saving the fragment again.
                addFragment(fragmentSaveForAddAction, false);
                fragmentSaveForAddAction = null;
            }
        }
    }

    @Override
    public void setSelectedFragment(CoreAppFragment fragment) {
        hostActivityInterface.setSelectedFragment(fragment);
    }

    @Override
    public boolean popBackStack() {
        return hostActivityInterface.popBackStack();
    }

    @Override
    public boolean popBackStackTillTag(String tag) {
        return hostActivityInterface.popBackStackTillTag(tag);
    }

    @Override
    public boolean popBackStackTillBeforeTag(String tag) {
        return hostActivityInterface.popBackStackTillBeforeTag(tag);
    }

    @Override
    public void addFragment(CoreAppFragment fragment, boolean withAnimation) {
        // Only one pending fragment is kept, so a second call while paused overwrites the first.
        if (isPause)
            fragmentSaveForAddAction = fragment;
        else hostActivityInterface.addFragment(fragment, withAnimation);
    }

    @Override
    public void addMultipleFragments(CoreAppFragment[] fragments) {
        hostActivityInterface.addMultipleFragments(fragments);
    }

    @Override
    public CoreAppFragment getSelectedFragment() {
        return hostActivityInterface.getSelectedFragment();
    }

    @Override
    public void clearBackStack() {
        hostActivityInterface.clearBackStack();
    }

    /**
     * True for 5000 ms after the first back press; a second press inside that window finishes the
     * activity.
     */
    private boolean isWarnedToClose = false;

    public void handleBackPressInThisActivity() {
        if (isWarnedToClose)
            finish();
        else {
            isWarnedToClose = true;
            Toast.makeText(this, getString(R.string.msg_back_confirm), Toast.LENGTH_SHORT).show();

            // Handler() binds to the calling thread's looper, which is the UI thread for a back
            // press, so the flag is reset there after 5 seconds.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    isWarnedToClose = false;
                }
            }, 5000);
        }
    }
}
