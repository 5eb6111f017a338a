/*
 * Shows a six-entry main menu in the second layout style and opens MainActivity for the entry the
 * user taps. It behaves the same as MainMenuFragment_Style_1 apart from the inflated layout and
 * the tag. onCreate fetches the MenuSetting singleton, and onInitView copies its six MenuModel
 * entries onto the rows bound by MainMenuFragment_Style_2$$ViewBinder. A tap then passes that
 * entry's type to switchScreen.
 */
package com.cybelio.aquazee.fragment.main_menu;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.cybelio.aquazee.R;
import com.cybelio.aquazee.activity.MainActivity;
import com.cybelio.aquazee.app.AppConstant;
import com.cybelio.aquazee.app.MenuSetting;
import com.cybelio.aquazee.app.StyleSetting;
import com.cybelio.aquazee.base.BaseFragment;
import com.cybelio.aquazee.model.MenuModel;

public class MainMenuFragment_Style_2 extends BaseFragment {
    public static final String TAG = MainMenuFragment_Style_2.class.getSimpleName();

    @Bind(R.id.imvMenu1)
    ImageView imvMenu1;
    @Bind(R.id.imvMenu2)
    ImageView imvMenu2;
    @Bind(R.id.imvMenu3)
    ImageView imvMenu3;
    @Bind(R.id.imvMenu4)
    ImageView imvMenu4;
    @Bind(R.id.imvMenu5)
    ImageView imvMenu5;
    @Bind(R.id.imvMenu6)
    ImageView imvMenu6;
    @Bind(R.id.linearLayout1)
    LinearLayout linearLayout1;
    @Bind(R.id.linearLayout2)
    LinearLayout linearLayout2;
    @Bind(R.id.linearLayout3)
    LinearLayout linearLayout3;
    @Bind(R.id.linearLayout4)
    LinearLayout linearLayout4;
    @Bind(R.id.linearLayout5)
    LinearLayout linearLayout5;
    @Bind(R.id.linearLayout6)
    LinearLayout linearLayout6;


    @Bind(R.id.tvnMenu1)
    TextView tvnMenu1;
    @Bind(R.id.tvnMenu2)
    TextView tvnMenu2;
    @Bind(R.id.tvnMenu3)
    TextView tvnMenu3;
    @Bind(R.id.tvnMenu4)
    TextView tvnMenu4;
    @Bind(R.id.tvnMenu5)
    TextView tvnMenu5;
    @Bind(R.id.tvnMenu6)
    TextView tvnMenu6;

    /**
     * Shared menu configuration. It is set in onCreate and read in onInitView, so onInitView
     * depends on onCreate having run first.
     */
    private MenuSetting menuSetting;

    public static MainMenuFragment_Style_2 newInstance() {
        return new MainMenuFragment_Style_2();
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_main_menu_2;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        menuSetting = MenuSetting.getInstance();
    }

    @Override
    public boolean onBackPressed() {
        // If StyleSetting reports a style chosen for the main menu screen, back handling goes to
        // BaseFragment. Otherwise the result of the host's popBackStack is returned.
        return StyleSetting.getInstance().isStyleSelected(AppConstant.SCREEN_NAME.MAIN_MENU_SCREEN) ? super.onBackPressed() : mHostActivityInterface.popBackStack();
    }

    @Override
    public void onInitView() {
        // Rows are paired by number, mainMenu1 with linearLayout1, tvnMenu1 and imvMenu1, and so
        // on, which fixes which model each slot shows.
        initMenu(menuSetting.mainMenu1, linearLayout1, tvnMenu1, imvMenu1);
        initMenu(menuSetting.mainMenu2, linearLayout2, tvnMenu2, imvMenu2);
        initMenu(menuSetting.mainMenu3, linearLayout3, tvnMenu3, imvMenu3);
        initMenu(menuSetting.mainMenu4, linearLayout4, tvnMenu4, imvMenu4);
        initMenu(menuSetting.mainMenu5, linearLayout5, tvnMenu5, imvMenu5);
        initMenu(menuSetting.mainMenu6, linearLayout6, tvnMenu6, imvMenu6);
    }

    void initMenu(final MenuModel menuModel, View view, TextView title, ImageView icon) {
        // This clears enable on the shared model itself, so the change persists in the MenuSetting
        // singleton for every other reader.
        menuModel.enable = false;
        view.setVisibility(View.VISIBLE);
        title.setText(menuModel.title);
        icon.setImageResource(menuModel.icon);
        // The listener captures menuModel and reads type at click time, so a later change to that
        // model's type affects the screen a tap opens.
        view.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                switchScreen(menuModel.type);
            }
        });
    }

    void switchScreen(AppConstant.MENU_TYPE type) {
        Intent intent = new Intent(getActivity(), MainActivity.class);
        intent.putExtra("menu-item-type", type);
        // The enum travels as a Serializable extra under the key menu-item-type. The host activity
        // is finished once MainActivity has been started.
        startActivity(intent);
        getActivity().finish();
    }

    @Override
    public String getTagText() {
        return TAG;
    }
}
