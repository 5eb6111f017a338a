/*
 * Main menu with three fixed buttons and no data loading. The generated binder routes each click
 * to a method that starts MainActivity, with a menu type or with none, and then finishes the
 * current activity. Back handling depends on whether this style is the selected main menu.
 */
package com.cybelio.aquazee.fragment.main_menu;

import android.content.Intent;
import android.os.Bundle;

import butterknife.OnClick;

import com.cybelio.aquazee.R;
import com.cybelio.aquazee.activity.MainActivity;
import com.cybelio.aquazee.app.AppConstant;
import com.cybelio.aquazee.app.StyleSetting;
import com.cybelio.aquazee.base.BaseFragment;

public class MainMenuFragment_Style_4 extends BaseFragment {

    public static final String TAG = MainMenuFragment_Style_4.class.getSimpleName();

    public static MainMenuFragment_Style_4 newInstance() {
        return new MainMenuFragment_Style_4();
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_main_menu_4;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean onBackPressed() {
        boolean selectedStyleMainMenu = StyleSetting.getInstance().isStyleSelected(AppConstant.SCREEN_NAME.MAIN_MENU_SCREEN);
        return selectedStyleMainMenu ? super.onBackPressed() : mHostActivityInterface.popBackStack();
    }

    /**
     * Empty: the buttons are wired by the generated binder, and this screen fills no views itself.
     */
    @Override
    public void onInitView() {

    }

    @OnClick(R.id.btnNews)
    void doNews() {
        switchScreen(AppConstant.MENU_TYPE.NEWS);
    }

    @OnClick(R.id.btnContact)
    void doContact() {
        switchScreen(AppConstant.MENU_TYPE.CONTACT_US);
    }

    @OnClick(R.id.btnGo)
    void doGo() {
        // Passing null means switchScreen adds no extra, so MainActivity starts without a menu
        // type.
        switchScreen(null);
    }

    void switchScreen(AppConstant.MENU_TYPE type) {
        Intent intent = new Intent(getActivity(), MainActivity.class);
        // The extra is skipped for null, so MainActivity cannot tell the Go button from a start
        // with no extras.
        if (type != null)
            intent.putExtra("menu-item-type", type);
        startActivity(intent);
        getActivity().finish();
    }


    @Override
    public String getTagText() {
        return TAG;
    }
}
