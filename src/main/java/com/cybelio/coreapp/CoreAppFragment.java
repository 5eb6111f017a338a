package com.cybelio.coreapp;

import android.content.Context;
import android.support.v4.app.Fragment;

/**
 * Base fragment of a CoreAppActivity: it names its back stack entry, handles back first and hands
 * the host's navigation on to subclasses.
 */
public abstract class CoreAppFragment extends Fragment {
    protected HostActivityInterface mHostActivityInterface;

    public abstract String getTagText();

    /**
     * @return true when the fragment consumed back
     */
    public abstract boolean onBackPressed();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof HostActivityInterface)
            mHostActivityInterface = (HostActivityInterface) context;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The shown fragment is the one that gets back first.
        if (mHostActivityInterface != null)
            mHostActivityInterface.setSelectedFragment(this);
    }
}
