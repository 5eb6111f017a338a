/*
 * The screen runs its startup loads strictly one after another. Each load's callback starts the
 * next one, so the order is fixed and no two loads are in flight together. A counted load calls
 * startPercent, whose background thread steps the progress view up to the new total and then
 * messages a handler that starts the next load. An uncounted failure calls the next load at once.
 * currentLoad, currentPercent and isDestroy are shared between the UI thread and these worker
 * threads. isDestroy also halts the chain when the fragment goes away.
 */
package com.cybelio.aquazee.fragment.splash;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.github.jlmd.animatedcircleloadingview.AnimatedCircleLoadingView;
import com.cybelio.aquazee.R;
import com.cybelio.aquazee.activity.MenuActivity;
import com.cybelio.aquazee.api.APIResponseListener;
import com.cybelio.aquazee.api.RPC;
import com.cybelio.aquazee.app.AppConstant;
import com.cybelio.aquazee.app.StyleSetting;
import com.cybelio.aquazee.base.BaseFragment;
import com.cybelio.aquazee.manager.AppSession;
import com.cybelio.aquazee.manager.CustomerManager;
import com.cybelio.aquazee.manager.DatabaseManager;
import com.cybelio.aquazee.model.CategoryJSON;
import com.cybelio.coreapp.helper.Logger;

import java.util.List;

/**
 * Splash screen that waits one second, then runs a fixed chain of ten loads and advances a
 * circular progress view by 10% for each one that succeeds. After the chain it opens MenuActivity
 * and finishes its own activity.
 */
public class SplashFragment_2 extends BaseFragment {
    /**
     * Serves both as the fragment's tag text and as the log tag in startPercent.
     */
    public static final String TAG = SplashFragment_2.class.getSimpleName();

    public static SplashFragment_2 newInstance() {
        return new SplashFragment_2();
    }

    @Bind(R.id.tvnVersion)
    TextView tvnVersion;

    @Bind(R.id.imvLogo)
    ImageView imvLogo;

    @Bind(R.id.circle_loading_view)
    AnimatedCircleLoadingView animatedCircleLoadingView;

    /**
     * isStyleSelected picks how back is handled. isDestroy is set in onDestroy and cleared in
     * onResume, and the worker threads read it to stop touching the UI.
     */
    private boolean isStyleSelected, isDestroy;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read once when the fragment is created, so onBackPressed uses the value from that
        // moment.
        isStyleSelected = StyleSetting.getInstance().isStyleSelected(AppConstant.SCREEN_NAME.SPLASH_SCREEN);
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_splash_2;
    }

    @Override
    public String getTagText() {
        return TAG;
    }

    @Override
    public void onInitView() {

        // The one-second wait runs on its own thread so the UI thread stays free. Its view work is
        // posted back with runOnUiThread, because views may only be changed on the UI thread.
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(1000);

                    // The check happens on the worker thread before posting. The posted block does
                    // not check again.
                    if (getActivity() != null && !isDestroy) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                imvLogo.setVisibility(View.GONE);
                                // This is the only place in this class that starts the load chain.
                                callAutoLogin();
                            }
                        });

                    }

                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        };

        new Thread(runnable).start();


        try {
            // Flags 0 ask for the basic package info. versionName fills the fm_version format
            // string. On NameNotFoundException the stack trace is printed and the version text is
            // left as the layout sets it.
            PackageInfo pInfo = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0);
            tvnVersion.setText(String.format(getString(R.string.fm_version), pInfo.versionName));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Called from the animation threads of startPercent, so setPercent is posted to the UI thread.
     * Once the activity is gone or isDestroy is set, the update is dropped.
     */
    protected void changePercent(final int percent) {

        if (getActivity() != null && !isDestroy) {

            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    animatedCircleLoadingView.setPercent(percent);
                }
            });
        }
    }

    /**
     * Puts the circle into determinate mode at the start of the chain, before any percent is set.
     */
    protected void startLoading() {
        animatedCircleLoadingView.startDeterminate();
    }

    /**
     * sizeLoad is the number of loads in the chain, from callAutoLogin through callGetTopNews.
     * currentLoad counts those that reached startPercent.
     */
    int sizeLoad = 10, currentLoad = 0;

    /**
     * currentPercent is the percent the last finished animation ended on. duration is the pause in
     * milliseconds between one-percent steps.
     */
    int currentPercent = 0, duration = 30;

    // Animates the progress up to the share of finished loads, then notifies the handler
    void startPercent(final Handler messageHandler) {

        if (getActivity() != null && !isDestroy) {

            // Counting happens before any animation. For example, the third counted load gives 3 *
            // 100 / 10 = 30.
            currentLoad++;
            Logger.d(TAG, "currentLoad = " + currentLoad);

            // Integer division. With sizeLoad at 10, each counted load adds exactly 10, and the
            // tenth gives 100.
            final int totalPercent = ((currentLoad * 100) / sizeLoad);

            // If this test fails, no thread starts and messageHandler gets no message, so the next
            // load is never called.
            if (currentPercent < totalPercent) {

                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        try {

                            // The loop includes currentPercent itself. Going from 20 to 30 sets 11
                            // values, about 11 * 30 = 330 ms, and sets 20 again first.
                            for (int i = currentPercent; i <= totalPercent; i++) {

                                Thread.sleep(duration);

                                if (getActivity() != null && !isDestroy) {
                                    changePercent(i);

                                    // Only the final step records the new currentPercent and
                                    // releases the next load. The handlers in this class ignore
                                    // the message's contents.
                                    if (i == totalPercent) {

                                        currentPercent = totalPercent;

                                        messageHandler.sendEmptyMessage(200);
                                    }
                                } else {
                                    // The thread ends without messaging, so the chain stops there,
                                    // finishGetData never runs and nextScreen is never reached.
                                    return;
                                }

                            }

                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                };

                new Thread(runnable).start();
            }

        }

    }

    /**
     * Restarts the chain: resets the counters and the circle, then runs auto-login as the first
     * load.
     */
    void callAutoLogin() {
        // The count and the shown percent restart so totalPercent is measured from the first load
        // of this chain.
        currentLoad = 0;
        currentPercent = 0;
        startLoading();
        // Auto-login is counted whether it succeeds or fails, since both callbacks call
        // startPercent before moving on to contact info.
        CustomerManager.getInstance().callAutoLoginRequest(getActivity(), new APIResponseListener() {
            @Override
            public void onError(String message) {
                // A Handler built with no arguments attaches to the Looper of the thread running
                // this callback. handleMessage, and so the next load, runs on that thread.
                startPercent(new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        super.handleMessage(msg);
                        callGetContactUs();
                    }
                });
            }

            @Override
            public void onSuccess(Object results) {

                startPercent(new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        super.handleMessage(msg);
                        callGetContactUs();
                    }
                });

            }
        });
    }

    void callGetContactUs() {
        // From here on, a load is counted only on success. onError moves straight to the next
        // load, so any failure keeps the final percent below 100.
        AppSession.getInstance().getContactUs(true, new APIResponseListener() {
            @Override
            public void onError(String message) {
                callGetProductCategories();
            }

            @Override
            public void onSuccess(Object results) {

                startPercent(new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        super.handleMessage(msg);
                        callGetProductCategories();
                    }
                });

            }
        });
    }

    void callGetProductCategories() {
        AppSession.getInstance().getProductCategories(true, new APIResponseListener() {
            @Override
            public void onError(String message) {
                callGetServices();
            }

            @Override
            public void onSuccess(Object results) {
                startPercent(new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        super.handleMessage(msg);
                        callGetServices();
                    }
                });
            }
        });
    }

    void callGetServices() {
        AppSession.getInstance().getServices(true, new APIResponseListener() {
            @Override
            public void onError(String message) {
                callGetNewsCategories();
            }

            @Override
            public void onSuccess(Object results) {
                startPercent(new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        super.handleMessage(msg);
                        callGetNewsCategories();
                    }
                });
            }
        });
    }

    void callGetNewsCategories() {
        AppSession.getInstance().getNewsCategories(true, new APIResponseListener() {
            @Override
            public void onError(String message) {
                callGetLatestNews();
            }

            @Override
            public void onSuccess(Object results) {

                // Keyword seeding happens only while the stored keyword list is empty, so later
                // launches don't add the names again.
                if (DatabaseManager.getInstance().isKeywordNewsSearchEmpty()) {

                    // The cast is unchecked. If results is not a List, or holds anything other
                    // than CategoryJSON, a ClassCastException is thrown here or in the loop.
                    List<CategoryJSON> listNewsCategory = (List<CategoryJSON>) results;

                    if (listNewsCategory != null && !listNewsCategory.isEmpty()) {

                        for (CategoryJSON categoryJSON : listNewsCategory) {
                            String name = categoryJSON.name;

                            // Null or empty category names are skipped.
                            if (!TextUtils.isEmpty(name)) {
                                DatabaseManager.getInstance().addKeywordNewsSearch(name);
                            }

                        }

                    }

                }

                // Progress advances whether or not seeding took place.
                startPercent(new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        super.handleMessage(msg);
                        callGetLatestNews();
                    }
                });
            }
        });
    }

    void callGetLatestNews() {
        AppSession.getInstance().getNewsLatest(true, 1, new APIResponseListener() {
            @Override
            public void onError(String message) {
                callGetMedia();
            }

            @Override
            public void onSuccess(Object results) {
                startPercent(new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        super.handleMessage(msg);
                        callGetMedia();
                    }
                });
            }
        });
    }

    void callGetMedia() {
        AppSession.getInstance().getMedia(true, 1, new APIResponseListener() {
            @Override
            public void onError(String message) {
                callGetUpComingEvent();
            }

            @Override
            public void onSuccess(Object results) {
                startPercent(new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        super.handleMessage(msg);
                        callGetUpComingEvent();
                    }
                });
            }
        });
    }

    void callGetUpComingEvent() {
        AppSession.getInstance().getUpcomingEvents(true, new APIResponseListener() {
            @Override
            public void onError(String message) {
                callGetAllEvent();
            }

            @Override
            public void onSuccess(Object results) {
                startPercent(new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        super.handleMessage(msg);
                        callGetAllEvent();
                    }
                });
            }
        });
    }

    void callGetAllEvent() {
        AppSession.getInstance().getAllEvents(true, 1, new APIResponseListener() {
            @Override
            public void onError(String message) {
                callGetTopNews();
            }

            @Override
            public void onSuccess(Object results) {
                startPercent(new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        super.handleMessage(msg);

                        callGetTopNews();
                    }
                });
            }
        });
    }

    void callGetTopNews() {
        AppSession.getInstance().getTopNews(true, new APIResponseListener() {
            @Override
            public void onError(String message) {
                // The last load ends the chain either way. On success it waits for the animation
                // to reach the new total first.
                finishGetData();
            }

            @Override
            public void onSuccess(Object results) {
                startPercent(new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        super.handleMessage(msg);
                        finishGetData();
                    }
                });
            }
        });
    }

    void finishGetData() {

        // Only when all ten loads were counted does currentPercent reach 100. For example, one
        // failed load after login leaves it at 90, and the failure animation plays.
        if (currentPercent < 100) {

            animatedCircleLoadingView.stopFailure();
        }

        Runnable runnable1 = new Runnable() {
            @Override
            public void run() {
                try {
                    // Three seconds give the success or failure animation time to show before
                    // leaving. This thread checks only getActivity(), not isDestroy, and checks it
                    // again on the UI thread, where the fragment may have been detached since.
                    Thread.sleep(3000);

                    if (getActivity() != null) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (getActivity() != null)
                                    nextScreen();
                            }
                        });
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

            }
        };

        new Thread(runnable1).start();
    }

    void nextScreen() {

        // mContext comes from BaseFragment.
        Intent newIntent = new Intent(mContext, MenuActivity.class);
        startActivity(newIntent);

        // Finishing the host activity takes the splash screen off the back stack, so pressing back
        // in MenuActivity does not return here.
        getActivity().finish();
    }


    @Override
    public boolean onBackPressed() {
        // With a style selected, BaseFragment's handling is used. Otherwise the host interface is
        // asked to pop its back stack.
        return isStyleSelected ? super.onBackPressed() : mHostActivityInterface.popBackStack();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // From now on, percent updates are dropped and startPercent does nothing, so a chain in
        // flight stops at its next step.
        isDestroy = true;

        // Cancels every pending request, then also cancels the chain's requests by their path
        // tags.
        RPC.cancelAllRequest();

        RPC.cancelRequestByTag("user.php?function=login");
        RPC.cancelRequestByTag("index.php?function=contact");
        RPC.cancelRequestByTag("index.php?function=product-categories");
        RPC.cancelRequestByTag("index.php?function=services");
        RPC.cancelRequestByTag("index.php?function=news-categories");
        RPC.cancelRequestByTag("index.php?function=news");
        RPC.cancelRequestByTag("index.php?function=media");
        RPC.cancelRequestByTag("index.php?function=events-upcoming");
        RPC.cancelRequestByTag("index.php?function=events");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears the flag set by onDestroy, so percent updates and startPercent work again after a
        // resume.
        isDestroy = false;
    }
}
