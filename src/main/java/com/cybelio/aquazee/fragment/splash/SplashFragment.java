package com.cybelio.aquazee.fragment.splash;

import android.widget.ProgressBar;

import butterknife.Bind;

import com.cybelio.aquazee.R;
import com.cybelio.aquazee.app.AppConstant;

/**
 * The splash of every style but STYLE_2: the same load chain as SplashFragment_2, shown on a
 * progress bar over the background of its style (argument "style-type").
 */
public class SplashFragment extends SplashFragment_2 {
    public static final String TAG = SplashFragment.class.getSimpleName();

    @Bind(R.id.progressBar)
    ProgressBar progressBar;

    public static SplashFragment newInstance() {
        return new SplashFragment();
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_splash;
    }

    @Override
    public String getTagText() {
        return TAG;
    }

    @Override
    public void onInitView() {
        super.onInitView();
        AppConstant.STYLE_TYPE style = (AppConstant.STYLE_TYPE) getArguments().getSerializable("style-type");
        int background;
        switch (style) {
            case STYLE_3:
                background = R.color.splash_style_3;
                break;
            case STYLE_4:
                background = R.color.splash_style_4;
                break;
            case STYLE_5:
                background = R.color.splash_style_5;
                break;
            default:
                background = R.color.splash_style_1;
                break;
        }
        getView().setBackgroundResource(background);
    }

    @Override
    protected void startLoading() {
        progressBar.setProgress(0);
    }

    /**
     * ProgressBar posts its own redraw, so this may run on the loading thread.
     */
    @Override
    protected void changePercent(int percent) {
        if (progressBar != null)
            progressBar.setProgress(percent);
    }
}
