package com.cybelio.aquazee.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import com.cybelio.aquazee.R;
import com.cybelio.aquazee.app.AppConstant;
import com.cybelio.aquazee.app.StyleSetting;
import com.cybelio.aquazee.base.BaseFragment;
import com.cybelio.aquazee.base.BaseMainActivityInterface;
import com.cybelio.aquazee.fragment.StyleFragment;
import com.cybelio.aquazee.fragment.slide_menu.BaseSlideMenuFragment;
import com.cybelio.aquazee.listener.CustomerListener;
import com.cybelio.aquazee.manager.CustomerManager;
import com.cybelio.coreapp.CoreAppActivity;
import com.cybelio.coreapp.CoreAppFragment;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Hosts the slide menu in a drawer and the section it opens in R.id.container. The section comes
 * from the "menu-item-type" extra, which the slide menu reads.
 */
public class MainActivity extends CoreAppActivity implements BaseMainActivityInterface {

    private DrawerLayout drawerLayout;
    private View loadingOverlay;
    private TextView tvnLoadingMessage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        loadingOverlay = findViewById(R.id.loading_overlay);
        tvnLoadingMessage = (TextView) findViewById(R.id.tvnLoadingMessage);

        // Without a saved slide menu style the style picker opens in the content, and the style
        // picked there comes back through addFragment into the drawer.
        BaseFragment slideMenu = null;
        AppConstant.STYLE_TYPE styleSelected = StyleSetting.getInstance().getStyleSelectedByScreen(AppConstant.SCREEN_NAME.SLIDE_MENU_SCREEN);
        if (styleSelected != null && styleSelected != AppConstant.STYLE_TYPE.NONE)
            slideMenu = StyleSetting.getInstance().getFragmentByStyle(AppConstant.SCREEN_NAME.SLIDE_MENU_SCREEN, styleSelected);
        if (slideMenu != null)
            addFragment(slideMenu, true);
        else
            addFragment(StyleFragment.newInstance("Slide Menu", AppConstant.SCREEN_NAME.SLIDE_MENU_SCREEN), true);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.id.container;
    }

    /**
     * A slide menu goes into the drawer's own frame, outside the back stack; every other screen
     * into the content container.
     */
    @Override
    public void addFragment(CoreAppFragment fragment, boolean withAnimation) {
        if (fragment instanceof BaseSlideMenuFragment)
            getSupportFragmentManager().beginTransaction().replace(R.id.frame_slide_menu, fragment, fragment.getTagText()).commit();
        else
            super.addFragment(fragment, withAnimation);
    }

    @Override
    public void toggleDrawer() {
        if (drawerLayout.isDrawerOpen(GravityCompat.START))
            drawerLayout.closeDrawer(GravityCompat.START);
        else
            drawerLayout.openDrawer(GravityCompat.START);
    }

    @Override
    public void showLoading(String msg) {
        tvnLoadingMessage.setText(msg);
        loadingOverlay.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        loadingOverlay.setVisibility(View.GONE);
    }

    @Override
    public void hideKeyBoard() {
        View view = getCurrentFocus();
        if (view != null)
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    public void showCroutonAlert(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    /**
     * The ad service serves no ad here, so the request ends without anything shown.
     */
    @Override
    public void showInterstitialAds() {
        new AdView(this, null).loadAd(new AdRequest.Builder().build());
    }

    /**
     * The listener hears the login state from CustomerManager once LoginActivity signs in.
     */
    @Override
    public void openLogin(CustomerListener listener) {
        CustomerManager.getInstance().subscribeStateLogin(listener);
        startActivity(new Intent(this, LoginActivity.class));
    }
}
