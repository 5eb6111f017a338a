package com.cybelio.aquazee.base;

import android.content.Context;

/**
 * A screen shown inside the main activity, which it reaches through mActivityInterface.
 */
public abstract class BaseMainFragment extends BaseFragment {
    protected BaseMainActivityInterface mActivityInterface;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof BaseMainActivityInterface)
            mActivityInterface = (BaseMainActivityInterface) context;
    }

}
