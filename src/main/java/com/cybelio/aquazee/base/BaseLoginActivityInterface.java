/*
 * Activity callbacks for login screens: header title, loading indicator, keyboard hiding and
 * alerts.
 */
package com.cybelio.aquazee.base;

public interface BaseLoginActivityInterface {
	void updateHeaderTitle(String title);

	void showLoading(String msg);

	void hideLoading();

	void hideKeyBoard();

	void showCroutonAlert(String message);
}
