package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads' AdListener (com.google.android.gms.ads), which no registry here
 * serves: ad events with empty default callbacks.
 */
public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
