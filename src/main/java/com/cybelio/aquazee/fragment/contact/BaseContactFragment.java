/*
 * Holds the behaviour shared by contact screens. requestGetData shows the subclass's loading
 * indicator and fetches contact data through AppSession. It hides the indicator on any reply and
 * passes a successful ContactModel to onGetDataSuccess. Item clicks open WebViewActivity with a
 * service's title, description and link, and tearing down the view unbinds the views and cancels
 * contact requests.
 */
package com.cybelio.aquazee.fragment.contact;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.cybelio.aquazee.activity.WebViewActivity;
import com.cybelio.aquazee.api.APIResponseListener;
import com.cybelio.aquazee.api.RPC;
import com.cybelio.aquazee.base.BaseMainFragment;
import com.cybelio.aquazee.listener.AdapterActionListener;
import com.cybelio.aquazee.manager.AppSession;
import com.cybelio.aquazee.model.ContactModel;
import com.cybelio.aquazee.model.ServicesJSON;

public abstract class BaseContactFragment extends BaseMainFragment implements AdapterActionListener {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean onBackPressed() {
        return mHostActivityInterface.popBackStack();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        // After unbinding, getLoadingIndicatorView may return null; the null checks in both
        // indicator helpers cover a reply that arrives later.
        RPC.cancelRequestByTag("index.php?function=contact");
    }

    public void requestGetData() {
        startAnimLoading();
        AppSession.getInstance().getContactUs(new APIResponseListener() {
            @Override
            public void onSuccess(Object results) {
                stopAnimLoading();
                ContactModel data = (ContactModel) results;
                onGetDataSuccess(data);
            }

            @Override
            public void onError(String message) {
                // A failure only hides the indicator; onGetDataSuccess is not called, so the
                // subclass keeps whatever it was showing.
                stopAnimLoading();
            }
        });
    }

    void startAnimLoading() {
        View loadingIndicatorView = getLoadingIndicatorView();
        if (loadingIndicatorView != null) {
            loadingIndicatorView.setVisibility(View.VISIBLE);
        }
    }

    void stopAnimLoading() {
        View loadingIndicatorView = getLoadingIndicatorView();
        if (loadingIndicatorView != null) {
            loadingIndicatorView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemClickListener(int position, Object model) {
        // Adapters that report clicks here must pass ServicesJSON models; any other type throws
        // ClassCastException.
        ServicesJSON servicesModel = (ServicesJSON) model;
        startActivity(WebViewActivity.getIntent(mContext, servicesModel.title, servicesModel.description, servicesModel.linkTo));
    }

    public abstract void onGetDataSuccess(ContactModel results);

    /**
     * Subclasses return their indicator view, or null, which both helpers treat as nothing to show
     * or hide.
     */
    public abstract View getLoadingIndicatorView();
}
