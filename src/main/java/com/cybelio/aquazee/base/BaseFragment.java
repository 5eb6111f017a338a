package com.cybelio.aquazee.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.cybelio.aquazee.app.GlobalApplication;
import com.cybelio.coreapp.CoreAppFragment;

/**
 * A screen of the app: it inflates getLayout(), binds its views and then builds them in
 * onInitView().
 */
public abstract class BaseFragment extends CoreAppFragment {
    protected Context mContext;
    protected GlobalApplication mApplication;

    public abstract int getLayout();

    public abstract void onInitView();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        mApplication = (GlobalApplication) context.getApplicationContext();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayout(), container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onInitView();
    }

    /**
     * By default back pops this screen; with only the first screen left it is not consumed.
     */
    @Override
    public boolean onBackPressed() {
        return mHostActivityInterface.popBackStack();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
