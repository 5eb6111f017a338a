/*
 * Shows the main menu by inflating its layout and placing one fragment into the container that
 * getLayoutResourceId reports. The fragment is chosen from the style that the shared StyleSetting
 * stores for the main menu screen.
 */
package com.cybelio.aquazee.activity;

import android.os.Bundle;

import com.cybelio.aquazee.R;
import com.cybelio.aquazee.app.AppConstant;
import com.cybelio.aquazee.app.StyleSetting;
import com.cybelio.aquazee.fragment.StyleFragment;
import com.cybelio.coreapp.CoreAppActivity;

public class MenuActivity extends CoreAppActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_menu);

        // A stored style other than NONE gets its own fragment, while a null or NONE style falls
        // back to a plain StyleFragment titled with the main_menu string.
        AppConstant.STYLE_TYPE styleSelected = StyleSetting.getInstance().getStyleSelectedByScreen(AppConstant.SCREEN_NAME.MAIN_MENU_SCREEN);
        if (styleSelected != null && styleSelected != AppConstant.STYLE_TYPE.NONE)
        {
            addFragment(StyleSetting.getInstance().getFragmentByStyle(AppConstant.SCREEN_NAME.MAIN_MENU_SCREEN, styleSelected), true);
        }
        else
            addFragment(StyleFragment.newInstance(getString(R.string.main_menu), AppConstant.SCREEN_NAME.MAIN_MENU_SCREEN), true);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.id.container;
    }
}
