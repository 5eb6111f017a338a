/*
 * Main-activity callbacks for screens: drawer toggling, loading indicator, keyboard, alerts,
 * interstitial ads, and opening login that reports back to a CustomerListener.
 */
package com.cybelio.aquazee.base;

import com.cybelio.aquazee.listener.CustomerListener;

public interface BaseMainActivityInterface {
	void toggleDrawer();

	void showLoading(String msg);

	void hideLoading();

	void hideKeyBoard();

	void showCroutonAlert(String message);

	void showInterstitialAds();

	void openLogin(CustomerListener listener);
}
