/*
 * Lets the user pick one display style for a given screen. The screen and title come from the
 * arguments set by newInstance. onInitView wraps every StyleXML that StyleSetting lists for that
 * screen in a StyleModel and hands the list to the adapter. Tapping a row opens that style's
 * fragment straight away, while Done first saves the first checked style and then opens it. Both
 * paths go through switchScreen, which passes this fragment's arguments on.
 */
package com.cybelio.aquazee.fragment;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.cybelio.aquazee.R;
import com.cybelio.aquazee.adapter.StyleListAdapter;
import com.cybelio.aquazee.app.AppConstant;
import com.cybelio.aquazee.app.StyleSetting;
import com.cybelio.aquazee.base.BaseFragment;
import com.cybelio.aquazee.helper.DialogUtil;
import com.cybelio.aquazee.listener.AdapterActionListener;
import com.cybelio.aquazee.model.StyleModel;
import com.cybelio.aquazee.model.StyleXML;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.marshalchen.ultimaterecyclerview.ui.divideritemdecoration.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class StyleFragment extends BaseFragment implements AdapterActionListener {

	public final static String TAG = StyleFragment.class.getSimpleName();

	@Bind(R.id.ultimate_recycler_view)
	UltimateRecyclerView ultimateRecyclerView;
	@Bind(R.id.tvnScreenName)
	TextView tvnScreenName;
	@Bind(R.id.tvnHeaderTitle)
	TextView tvnHeaderTitle;

	private StyleListAdapter mAdapter = null;
	private LinearLayoutManager linearLayoutManager;

	private List<StyleModel> listStyle;
	private AppConstant.SCREEN_NAME screenName;
	private String title;

	public static StyleFragment newInstance(String title, AppConstant.SCREEN_NAME screen) {
		return newInstance(title, screen, null);
	}

	/**
	 * A caller's bundle is written into directly rather than copied, so its extra keys travel with
	 * the title and screen and reach the style fragment through switchScreen.
	 */
	public static StyleFragment newInstance(String title, AppConstant.SCREEN_NAME screen, Bundle bundle) {
		StyleFragment fragment = new StyleFragment();
		if (bundle == null) bundle = new Bundle();
		bundle.putString("style_title", title);
		bundle.putSerializable("screen-name", screen);
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public int getLayout() {
		return R.layout.fragment_style_list;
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
		// getArguments is non-null for instances built by newInstance, which always sets a bundle.
		screenName = (AppConstant.SCREEN_NAME) getArguments().getSerializable("screen-name");
		title = getArguments().getString("style_title");
	}

	@Override
	public void onInitView() {
		tvnScreenName.setText("Select the style of the screen you want to show?");
		List<StyleXML> styles = StyleSetting.getInstance().getListStyleByScreen(screenName);

		// Each StyleXML is wrapped in a StyleModel, which holds the checked state that doSave
		// reads.
		listStyle = new ArrayList<>();
		for (StyleXML st : styles) {
			listStyle.add(new StyleModel(st));
		}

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

		mAdapter = new StyleListAdapter(listStyle);
		// Registering this fragment as the listener sends row taps to onItemClickListener.
		mAdapter.setAdapterActionListener(this);
		linearLayoutManager = new LinearLayoutManager(getContext());
		ultimateRecyclerView.setLayoutManager(linearLayoutManager);
		ultimateRecyclerView.setAdapter(mAdapter);
	}

	@Override
	public void onItemClickListener(int position, Object model) {
		StyleXML styleModel = ((StyleModel) model).getStyleXML();
		switchScreen(styleModel);
	}

	@OnClick(R.id.tvnHeaderDone)
	void doSave() {
		StyleXML styleModel = null;
		// Takes the first checked model in list order. If none is checked, a message asks for a
		// choice and nothing is saved.
		for (StyleModel model : listStyle) {
			if (model.isChecked()) {
				styleModel = model.getStyleXML();
				break;
			}
		}

		if (styleModel == null) {
			DialogUtil.showMessageBox(mContext, "Please choose a style!");
		} else {
			StyleSetting.getInstance().saveStyle(styleModel);
			switchScreen(styleModel);
		}
	}

	void switchScreen(StyleXML styleModel) {
		// When StyleSetting returns no fragment for this screen and type, nothing is opened and
		// the user stays on this list.
		BaseFragment fragment = StyleSetting.getInstance().getFragmentByStyle(
				styleModel.screen,
				styleModel.type,
				getArguments());
		if (fragment != null) {
			mHostActivityInterface.addFragment(fragment, true);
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

		// For a title of "Home" the header reads "Home Screen".
		tvnHeaderTitle.setText(title + " Screen");
	}
}
