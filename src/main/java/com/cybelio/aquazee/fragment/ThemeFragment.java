/*
 * Lets the user choose an app theme from the list that StyleSetting provides, or move on to
 * customizing the splash screen style. Done saves the first checked ThemeModel through
 * StyleSetting. If the save succeeds, it starts ZeeActivity again and finishes the current
 * activity. Customize opens the fragment for the splash screen's stored style if one is set, and
 * otherwise opens the StyleFragment picker for that screen.
 */
package com.cybelio.aquazee.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.cybelio.aquazee.R;
import com.cybelio.aquazee.activity.ZeeActivity;
import com.cybelio.aquazee.adapter.ThemeListAdapter;
import com.cybelio.aquazee.app.AppConstant;
import com.cybelio.aquazee.app.StyleSetting;
import com.cybelio.aquazee.base.BaseFragment;
import com.cybelio.aquazee.helper.DialogUtil;
import com.cybelio.aquazee.model.ThemeModel;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.marshalchen.ultimaterecyclerview.ui.divideritemdecoration.HorizontalDividerItemDecoration;

import java.util.List;

public class ThemeFragment extends BaseFragment {

	public final static String TAG = ThemeFragment.class.getSimpleName();

	@Bind(R.id.ultimate_recycler_view)
	UltimateRecyclerView ultimateRecyclerView;

	private ThemeListAdapter mAdapter = null;
	private LinearLayoutManager linearLayoutManager;

	private List<ThemeModel> listTheme;

	public static ThemeFragment newInstance() {
		return new ThemeFragment();
	}

	@Override
	public int getLayout() {
		return R.layout.fragment_theme_list;
	}

	@Override
	public String getTagText() {
		return TAG;
	}

	@Override
	public boolean onBackPressed() {
		return mHostActivityInterface.popBackStack();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onInitView() {
		// doSave later reads isChecked on these same ThemeModel objects that the adapter displays.
		listTheme = StyleSetting.getInstance().getListTheme();

		ultimateRecyclerView.setHasFixedSize(false);

		// Render the list with a software layer
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			ultimateRecyclerView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}

		// add customize Divider decoration
		ultimateRecyclerView.addItemDecoration(
			new HorizontalDividerItemDecoration.Builder(getContext())
					.sizeResId(R.dimen.divider_height_list_product)
					.color(Color.TRANSPARENT)
					.build()
		);

		mAdapter = new ThemeListAdapter(listTheme);
		linearLayoutManager = new LinearLayoutManager(getContext());
		ultimateRecyclerView.setLayoutManager(linearLayoutManager);
		ultimateRecyclerView.setAdapter(mAdapter);
	}

	@OnClick(R.id.tvnHeaderDone)
	void doSave() {
		ThemeModel theme = null;
		// Only the first checked theme in list order counts, and with none checked a message asks
		// for a choice.
		for (ThemeModel model : listTheme) {
			if (model.isChecked()) {
				theme = model;
				break;
			}
		}

		if (theme == null) {
			DialogUtil.showMessageBox(mContext, "Please choose a theme!");
		} else {
			// A false result from saveTheme leaves the current activity running and only shows an
			// error message.
			boolean isSave = StyleSetting.getInstance().saveTheme(theme);
			if (isSave) {
				// On success a new ZeeActivity is started and the current activity is finished, so
				// the app carries on from the new activity.
				Intent intent = new Intent(getActivity(), ZeeActivity.class);
				startActivity(intent);
				getActivity().finish();
				Toast.makeText(mContext, "Theme changed", Toast.LENGTH_SHORT).show();
			} else {
				DialogUtil.showMessageBox(mContext, "Can't save theme");
			}
		}
	}

	@OnClick(R.id.btnCustomize)
	void doCustomize() {
		// NONE counts the same as no stored style: in both cases the user is sent to the
		// StyleFragment picker for the splash screen.
		AppConstant.STYLE_TYPE styleSelected = StyleSetting.getInstance().getStyleSelectedByScreen(AppConstant.SCREEN_NAME.SPLASH_SCREEN);
		if (styleSelected != null && styleSelected != AppConstant.STYLE_TYPE.NONE) {
			// With a style already stored, its splash screen fragment opens directly and the
			// picker is skipped.
			mHostActivityInterface.addFragment(StyleSetting.getInstance()
					.getFragmentByStyle(AppConstant.SCREEN_NAME.SPLASH_SCREEN, styleSelected), true);
		} else {
			mHostActivityInterface.addFragment(StyleFragment.newInstance(getString(R.string.splash),
					AppConstant.SCREEN_NAME.SPLASH_SCREEN), true);
		}
	}

	/**
	 * Shows the action bar again after onResume hid it; the cast assumes the host is an
	 * AppCompatActivity.
	 */
	@Override
	public void onPause() {
		super.onPause();
		if (((AppCompatActivity) getActivity()).getSupportActionBar() != null) {
			((AppCompatActivity) getActivity()).getSupportActionBar().show();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		if (((AppCompatActivity) getActivity()).getSupportActionBar() != null) {
			((AppCompatActivity) getActivity()).getSupportActionBar().hide();
		}
	}
}
