package com.github.jlmd.animatedcircleloadingview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the AnimatedCircleLoadingView library (com.github.jlmd), which no registry here
 * serves: a plain view that only records the determinate progress it is given; no animation.
 */
public class AnimatedCircleLoadingView extends View {
    private boolean started;
    private boolean failed;
    private int percent;

    public AnimatedCircleLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startDeterminate() {
        started = true;
        failed = false;
        percent = 0;
    }

    public void setPercent(int percent) {
        this.percent = percent;
    }

    public void stopFailure() {
        started = false;
        failed = true;
    }
}
