/*
 * Shared paging and navigation for the event list fragments. requestAllEvents and
 * requestGetUpComingEvents both go through requestGetData, which asks AppSession for the page held
 * in pageNumber and hands the result to the subclass's onGetDataSuccess, flagging page 1 as a
 * reload. The subclass supplies the loading indicator, shown only while page 1 loads. Its adapter
 * calls onItemClickListener to open the detail fragment.
 */
package com.cybelio.aquazee.fragment.event;

import android.view.View;

import com.cybelio.aquazee.api.APIResponseListener;
import com.cybelio.aquazee.api.RPC;
import com.cybelio.aquazee.app.AppConstant;
import com.cybelio.aquazee.base.BaseMainFragment;
import com.cybelio.aquazee.listener.AdapterActionListener;
import com.cybelio.aquazee.manager.AppSession;
import com.cybelio.aquazee.model.EventJSON;
import com.cybelio.aquazee.model.EventModel;

import java.util.List;

public abstract class BaseEventsPageFragment extends BaseMainFragment implements AdapterActionListener {
    /**
     * Starts at 0 with each view and is raised to 1 by the first request. It only advances on
     * success, so a failed page is asked for again.
     */
    private int pageNumber ;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Reset here so a rebuilt view fetches page 1 again and clears the old rows.
        pageNumber = 0;
    }

    @Override
    public boolean onBackPressed() {
        return mHostActivityInterface.popBackStack();
    }

    @Override
    public void onDestroy(){
        super.onDestroy();

        RPC.cancelRequestByTag("index.php?function=events");

        RPC.cancelRequestByTag("index.php?function=events-upcoming");
    }

    public void requestGetUpComingEvents(){
        requestGetData(AppConstant.EVENT_STATUS.UPCOMING);
    }

    public void requestAllEvents(){
        requestGetData(AppConstant.EVENT_STATUS.NONE);
    }

    private void requestGetData(AppConstant.EVENT_STATUS type){
        // Trace: a fresh view sends page 1 with the indicator shown; success reloads the list and
        // sets pageNumber to 2, so the next load-more asks for page 2 without the indicator.
        if(pageNumber <= 1){
            pageNumber = 1;
            startAnimLoading();
        }

        AppSession.getInstance().requestGetEvents(type, pageNumber, new APIResponseListener() {
            @Override
            public void onError(String message) {
                stopAnimLoading();
            }

            @Override
            public void onSuccess(Object results) {
                stopAnimLoading();
                List<EventJSON> listData = (List<EventJSON>) results;
                if(pageNumber == 1){
                    onGetDataSuccess(listData, true);
                }else{
                    onGetDataSuccess(listData, false);
                }
                pageNumber++;

            }
        });
    }

    public abstract View getLoadingIndicatorView();

    public abstract void onGetDataSuccess(List<EventJSON> results, boolean isReload);

    void startAnimLoading(){
        View v = getLoadingIndicatorView();
        // Subclasses return a field that unbind clears, so the indicator can be null when a reply
        // comes late.
        if(v != null)
            v.setVisibility(View.VISIBLE);
    }

    void stopAnimLoading(){
        View v = getLoadingIndicatorView();
        if(v != null)
            v.setVisibility(View.GONE);
    }

    @Override
    public void onItemClickListener(int position, Object model) {
        // The adapter must pass an EventModel as the clicked item, or this cast throws.
        EventModel eventModel = (EventModel)model;
        mHostActivityInterface.addFragment(EventsDetailFragment.newInstance(eventModel), true);
    }
}
