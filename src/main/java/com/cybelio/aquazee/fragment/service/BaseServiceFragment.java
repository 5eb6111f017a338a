/*
 * Shared base for the service list screens: it fetches the services list, shows a loading view
 * while the request runs, and opens a clicked service in a web view. requestGetData shows the
 * indicator, asks AppSession for the services, hides the indicator on either outcome and hands a
 * successful list to the subclass through onGetDataSuccess. Subclasses supply the indicator view
 * and the list display.
 */
package com.cybelio.aquazee.fragment.service;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.cybelio.aquazee.activity.WebViewActivity;
import com.cybelio.aquazee.api.APIResponseListener;
import com.cybelio.aquazee.api.RPC;
import com.cybelio.aquazee.base.BaseMainFragment;
import com.cybelio.aquazee.listener.AdapterActionListener;
import com.cybelio.aquazee.manager.AppSession;
import com.cybelio.aquazee.model.ServicesJSON;

import java.util.List;

public abstract class BaseServiceFragment extends BaseMainFragment implements AdapterActionListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public boolean onBackPressed() {
        // Back handling is left to the host, and its popBackStack result is returned as this
        // fragment's answer.
        return mHostActivityInterface.popBackStack();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound view fields, which is why the loading helpers below check for
        // a null indicator. Requests tagged with the services endpoint path are cancelled
        // afterwards.
        ButterKnife.unbind(this);
        RPC.cancelRequestByTag("index.php?function=services");
    }

    public void requestGetData() {
        startAnimLoading();
        AppSession.getInstance().getServices(new APIResponseListener() {
            @Override
            public void onError(String errorMessage) {
                // On error only the indicator is hidden; the message is not passed on and the list
                // stays as it was.
                stopAnimLoading();
            }

            @Override
            public void onSuccess(Object object) {
                stopAnimLoading();
                // The listener hands back a plain Object, so this cast relies on getServices
                // delivering a List of ServicesJSON.
                List<ServicesJSON> listService = (List<ServicesJSON>) object;
                onGetDataSuccess(listService);
            }
        });
    }

    public abstract void onGetDataSuccess(List<ServicesJSON> listServicesJSONs);

    public abstract View getLoadingIndicatorView();

    void startAnimLoading(){
        View viewLoading = getLoadingIndicatorView();
        if (viewLoading != null) {
            viewLoading.setVisibility(View.VISIBLE);
        }
    }

    void stopAnimLoading(){
        View viewLoading = getLoadingIndicatorView();
        if (viewLoading != null) {
            viewLoading.setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemClickListener(int position, Object model) {
        ServicesJSON servicesModel = (ServicesJSON) model;
        // The clicked model must be a ServicesJSON, or the cast throws; its title, description and
        // linkTo are passed to the web view screen.
        startActivity(WebViewActivity.getIntent(mContext, servicesModel.title, servicesModel.description, servicesModel.linkTo));
    }
}
