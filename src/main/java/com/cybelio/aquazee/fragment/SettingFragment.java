/*
 * Settings screen that shows or hides account and style options from the login state kept by
 * CustomerManager, and handles each row's click. onCreate fetches the manager, and onResume
 * subscribes as a login listener and refreshes the header and both visibility groups. The login
 * and logout callbacks repeat that refresh, and onDestroy unsubscribes. Style actions go through
 * the StyleSetting singleton: reset, download, upload, slide menu choice and theme choice. Most of
 * these restart into a fresh activity and finish this one so the new style takes effect.
 */
package com.cybelio.aquazee.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.cybelio.aquazee.R;
import com.cybelio.aquazee.activity.LoginActivity;
import com.cybelio.aquazee.activity.MenuActivity;
import com.cybelio.aquazee.activity.WebViewActivity;
import com.cybelio.aquazee.activity.ZeeActivity;
import com.cybelio.aquazee.api.APIResponseListener;
import com.cybelio.aquazee.api.RPC;
import com.cybelio.aquazee.app.AppConstant;
import com.cybelio.aquazee.app.StyleSetting;
import com.cybelio.aquazee.base.BaseMainFragment;
import com.cybelio.aquazee.helper.DialogUtil;
import com.cybelio.aquazee.listener.CustomerListener;
import com.cybelio.aquazee.manager.CustomerManager;
import com.cybelio.aquazee.model.CustomerModel;
import com.cybelio.aquazee.model.StyleXML;
import com.cybelio.aquazee.model.ThemeModel;
import com.cybelio.coreapp.helper.IntentUtils;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.FileAsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.io.File;
import java.util.List;

public class SettingFragment extends BaseMainFragment implements CustomerListener {
	/**
	 * Simple class name, returned by getTagText.
	 */
	public static final String TAG = SettingFragment.class.getSimpleName();

	/**
	 * Rows toggled by initStyleSetting and initLoginSetting; the view binder assigns them and
	 * nulls them again on unbind.
	 */
	@Bind(R.id.linearXMLStyleSetting)
	LinearLayout linearXMLStyleSetting;
	@Bind(R.id.linearChangePass)
	LinearLayout linearChangePass;
	@Bind(R.id.linearChangeProfile)
	LinearLayout linearChangeProfile;
	@Bind(R.id.tvnAuthentic)
	TextView tvnAuthentic;
	@Bind(R.id.tvnHeaderTitle)
	TextView tvnHeaderTitle;

	/**
	 * Login-state singleton, read by every visibility check and by doAuthentic.
	 */
	private CustomerManager customerManager;

	public static SettingFragment newInstance() {
		return new SettingFragment();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		customerManager = CustomerManager.getInstance();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Subscribing here lets onCustomerLoggedIn and onCustomerLogout redraw the rows when the
		// login state changes; the matching unsubscribe is in onDestroy.
		customerManager.subscribeStateLogin(this);

		if (tvnHeaderTitle != null) tvnHeaderTitle.setText(getString(R.string.setting));

		// Refreshing on every resume also picks up a login completed in LoginActivity, which
		// doAuthentic opens.
		initStyleSetting();
		initLoginSetting();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		customerManager.unSubscribeStateLogin(this);
	}

	@Override
	public int getLayout() {
		return R.layout.fragment_app_setting;
	}

	@Override
	public void onInitView() {

	}

	@Override
	public void onCustomerLoggedIn(CustomerModel customer) {
		initStyleSetting();
		initLoginSetting();
	}

	@Override
	public void onCustomerLogout() {
		initStyleSetting();
		initLoginSetting();
	}

	/**
	 * Visible only when the roles list contains the exact string administrator; the &&
	 * short-circuits, so getCustomerModel is only read while logged in.
	 */
	void initStyleSetting() {
		//bat buoc phai login, va co` quyen admin
		if (customerManager.isLogin() && customerManager.getCustomerModel().getRoles().contains("administrator")) {
			linearXMLStyleSetting.setVisibility(View.VISIBLE);
		} else {
			linearXMLStyleSetting.setVisibility(View.GONE);
		}
	}

	/**
	 * Switches the authentication row label between logout and login, and shows the password and
	 * profile rows only while logged in.
	 */
	void initLoginSetting() {
		if (customerManager.isLogin()) {
			tvnAuthentic.setText(getString(R.string.logout));

			linearChangePass.setVisibility(View.VISIBLE);
			linearChangeProfile.setVisibility(View.VISIBLE);
		} else {
			tvnAuthentic.setText(getString(R.string.login));

			linearChangePass.setVisibility(View.GONE);
			linearChangeProfile.setVisibility(View.GONE);
		}
	}

	@Override
	public String getTagText() {
		return TAG;
	}

	/**
	 * After confirmation, resets StyleSetting, then starts ZeeActivity and finishes this activity
	 * so screens are rebuilt with the reset style.
	 */
	@OnClick(R.id.btnReset)
	void doReset() {
		DialogUtil.showMessageBoxYesNo(mContext, "Are you sure reset setting style of app?", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialogInterface, int i) {
				StyleSetting.getInstance().resetSetting();

				Intent intent = new Intent(getActivity(), ZeeActivity.class);
				startActivity(intent);
				getActivity().finish();

				Toast.makeText(mContext, "Reset successfully!", Toast.LENGTH_LONG).show();
			}
		});
	}

	@OnClick(R.id.btnImport)
	void doImport() {
		DialogUtil.showMessageBoxYesNo(mContext, "Are you sure want to synchrony style setting with file on server?", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialogInterface, int i) {
				AsyncHttpClient client = new AsyncHttpClient();
				// Fetches the style file from the API's get-style-setting function; the file
				// handler stores the response body in a temporary file under the context's cache.
				String url = AppConstant.API_URL + "index.php?function=get-style-setting";
				client.get(url, new FileAsyncHttpResponseHandler(mContext) {
					@Override
					public void onFailure(int statusCode, Header[] headers, Throwable throwable, File file) {
						// On failure only the throwable's message is shown; the current style and
						// activity are left as they are.
						DialogUtil.showMessageBox(mContext, throwable.getMessage());
					}

					@Override
					public void onSuccess(int statusCode, Header[] headers, File file) {
						// The downloaded file is applied before the restart, so the new
						// ZeeActivity reads the synced style.
						StyleSetting.getInstance().synchronyServerFile(file);

						Intent intent = new Intent(getActivity(), ZeeActivity.class);
						startActivity(intent);
						getActivity().finish();

						Toast.makeText(mContext, "Synchrony successfully!", Toast.LENGTH_LONG).show();
					}
				});
			}
		});
	}

	@OnClick(R.id.btnExport)
	void doUploadFile() {
		//upload style setting file to backend
		DialogUtil.showMessageBoxYesNo(mContext, "Are you sure want to update style to server?", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialogInterface, int i) {
				// The loading indicator is hidden in both onError and onSuccess, so each result
				// path clears it.
				mActivityInterface.showLoading(getString(R.string.msg_loading));
				RPC.uploadStyleSetting(StyleSetting.getInstance().getFileSetting(), new APIResponseListener() {
					@Override
					public void onError(String message) {
						mActivityInterface.hideLoading();
						DialogUtil.showMessageBox(mContext, message);
					}

					@Override
					public void onSuccess(Object results) {
						mActivityInterface.hideLoading();
						Toast.makeText(mContext, "Updated file to server successfully!", Toast.LENGTH_LONG).show();
					}
				});
			}
		});
	}

	@OnClick(R.id.linearAuthentic)
	void doAuthentic() {
		if (customerManager.isLogin()) {
			customerManager.callLogout(getActivity(), null);
		} else {
			Intent intent = new Intent(mContext, LoginActivity.class);
			startActivity(intent);
		}
	}

	@OnClick(R.id.linearSlideMenu)
	void doChangeSlideMenuStyle() {
		Dialog dialog = createDialogStyleMenuChoice();
		dialog.show();
	}

	@OnClick(R.id.linearTheme)
	void doChangeTheme() {
		Dialog dialog = createDialogThemeChoice();
		dialog.show();
	}

	@OnClick(R.id.linearChangePass)
	void doChangePass() {
		//hien chua co in ra
	}

	@OnClick(R.id.linearChangeProfile)
	void doChangeProfile() {
		//hien chua co in ra
	}

	@OnClick(R.id.linearAboutUs)
	void doAbout() {
		// Both info pages pass a relative page URL and a title to WebViewActivity; only the page
		// id differs between About and Terms.
		String url = String.format("page.php?page-id=%s", 103);
		startActivity(WebViewActivity.getIntent(mContext, getString(R.string.aboutus), url));
	}

	@OnClick(R.id.linearTerm)
	void doTerm() {
		String url = String.format("page.php?page-id=%s", 104);
		startActivity(WebViewActivity.getIntent(mContext, getString(R.string.menu_term), url));
	}

	@OnClick(R.id.linearShare)
	void doShare() {
		// Builds a store listing link from this app's package name and shares it as text under the
		// app name.
		String appPackageName = getActivity().getPackageName();
		String url = "https://play.google.com/store/apps/details?id=" + appPackageName;
		startActivity(IntentUtils.shareText(getString(R.string.app_name), url));
	}

	@OnClick(R.id.linearReview)
	void doReview() {
		startActivity(IntentUtils.openPlayStore(mContext));
	}

	@OnClick(R.id.linearHelp)
	void doHelp() {
		startActivity(WebViewActivity.getIntent(mContext, getString(R.string.help_support), "http://support.example/forums/forum/android/"));
	}

	@OnClick(R.id.linearPurchaseApp)
	void doPurchaseApp() {
		startActivity(WebViewActivity.getIntent(mContext, getString(R.string.purchase_app), "https://codecanyon.net/item/yovideo-social-network-of-video-android/14527631"));
	}

	@OnClick(R.id.imvHeaderIconLeft)
	void doClickHeaderLeft() {
		mActivityInterface.toggleDrawer();
	}

	/**
	 * Builds but does not show a single-choice dialog of slide menu styles; doChangeSlideMenuStyle
	 * shows it.
	 */
	public Dialog createDialogStyleMenuChoice() {
		AlertDialog.Builder builder = new AlertDialog.Builder(mContext);

		final List<StyleXML> slideMenuStyles = StyleSetting.getInstance().getListStyleByScreen(AppConstant.SCREEN_NAME.SLIDE_MENU_SCREEN);
		AppConstant.STYLE_TYPE slideMenuStylesSelected = StyleSetting.getInstance().getStyleSelectedByScreen(AppConstant.SCREEN_NAME.SLIDE_MENU_SCREEN);
		String[] items = new String[slideMenuStyles.size()];
		// Preselects the row whose type equals the currently selected style, comparing enum
		// constants by identity. With no match the first row is preselected; for example, a
		// selection matching the third style gives indexSelected 2.
		int indexSelected = -1;
		for (int i = 0; i < slideMenuStyles.size(); i++) {
			StyleXML style = slideMenuStyles.get(i);
			// Each row reads as title - description.
			String name = String.format("%s - %s", style.title, style.description);
			items[i] = name;
			if (slideMenuStylesSelected == style.type) indexSelected = i;
		}
		if (indexSelected < 0) indexSelected = 0;

		builder.setTitle("Select slide menu style")
				.setSingleChoiceItems(items, indexSelected, null)
				.setPositiveButton("OK", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// The checked row is read from the dialog's list view rather than from
						// which, because for the positive button which holds the button id and not
						// a row index.
						int selectedPosition = ((AlertDialog) dialog).getListView().getCheckedItemPosition();
						// A negative position means nothing is checked; the dialog still closes
						// after the toast.
						if (selectedPosition < 0) {
							Toast.makeText(mContext, "Please choose a style", Toast.LENGTH_SHORT).show();
						} else {
							StyleXML styleModel = slideMenuStyles.get(selectedPosition);

							// Saves the choice, then relaunches MenuActivity so the menu is
							// rebuilt with it.
							StyleSetting.getInstance().saveStyle(styleModel);
							//can phai refresh lai app
							Intent intent = new Intent(getActivity(), MenuActivity.class);
							startActivity(intent);
							getActivity().finish();

							Toast.makeText(mContext, "Slide menu style changed", Toast.LENGTH_SHORT).show();
						}
					}
				})
				.setNegativeButton("Cancel", null);
		return builder.create();
	}

	public Dialog createDialogThemeChoice() {
		AlertDialog.Builder builder = new AlertDialog.Builder(mContext);

		// No theme is preselected because -1 is passed as the checked item, so pressing OK without
		// a tap reaches the please-choose branch.
		int indexSelected = -1;
		final List<ThemeModel> listTheme = StyleSetting.getInstance().getListTheme();
		String[] items = new String[listTheme.size()];
		for (int i = 0; i < listTheme.size(); i++) {
			ThemeModel theme = listTheme.get(i);
			items[i] = theme.getTitle();
		}

		builder.setTitle("Select a Theme")
				.setSingleChoiceItems(items, indexSelected, null)
				.setPositiveButton("OK", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						int selectedPosition = ((AlertDialog) dialog).getListView().getCheckedItemPosition();
						if (selectedPosition < 0) {
							Toast.makeText(mContext, "Please choose a theme", Toast.LENGTH_SHORT).show();
						} else {
							ThemeModel theme = listTheme.get(selectedPosition);
							// saveTheme reports success. Only on true does the app restart into
							// ZeeActivity; on false the current theme stays and an error box is
							// shown.
							boolean isSave = StyleSetting.getInstance().saveTheme(theme);

							if (isSave) {
								//can phai refresh lai app
								Intent intent = new Intent(getActivity(), ZeeActivity.class);
								startActivity(intent);
								getActivity().finish();

								Toast.makeText(mContext, "Theme changed", Toast.LENGTH_SHORT).show();
							} else {
								DialogUtil.showMessageBox(mContext, "Can't save theme");
							}
						}
					}
				})
				.setNegativeButton("Cancel", null);
		return builder.create();
	}
}
