/*
 * Drives the slide menu: it holds the menu entries, turns a chosen menu type into a content
 * fragment, and makes that fragment the host's only back-stack entry. On first view setup
 * initFragment picks the starting type, either MenuSetting's default or one passed in the
 * launching intent, and later item clicks call actionWithMenuType with the clicked type.
 * menuTypeActive remembers the type on screen so a repeat choice does nothing, and addFragment
 * keeps each entry's isActive flag in step with it before asking the subclass to redraw the list.
 */
package com.cybelio.aquazee.fragment.slide_menu;

import android.content.Intent;
import android.os.Bundle;

import com.cybelio.aquazee.R;
import com.cybelio.aquazee.app.AppConstant;
import com.cybelio.aquazee.app.MenuSetting;
import com.cybelio.aquazee.app.StyleSetting;
import com.cybelio.aquazee.base.BaseMainFragment;
import com.cybelio.aquazee.fragment.SettingFragment;
import com.cybelio.aquazee.fragment.StaticPageFragment;
import com.cybelio.aquazee.fragment.StyleFragment;
import com.cybelio.aquazee.fragment.live_channel.LiveChannelFragment;
import com.cybelio.aquazee.listener.AdapterActionListener;
import com.cybelio.aquazee.manager.CustomerManager;
import com.cybelio.aquazee.model.MenuModel;
import com.cybelio.coreapp.CoreAppFragment;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseSlideMenuFragment extends BaseMainFragment implements AdapterActionListener {

    /**
     * Copy of the slide menu entries, filled in onCreate; addFragment rewrites each entry's
     * isActive flag.
     */
    protected List<MenuModel> listMenuItem;
    protected CustomerManager mCustomerManager;
    /**
     * Menu type whose fragment is currently shown, or null before the first successful switch; set
     * only in addFragment.
     */
    private AppConstant.MENU_TYPE menuTypeActive;

    public BaseSlideMenuFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A new list is filled from MenuSetting, so this fragment's list object is separate from
        // the one MenuSetting returned.
        listMenuItem = new ArrayList<>();
        listMenuItem.addAll(MenuSetting.getInstance().getListMenuAtSlideMenu());
        mCustomerManager = CustomerManager.getInstance();
    }

    @Override
    public void onDestroy() {
        // Clearing the active type means a later actionWithMenuType call is not skipped as a
        // repeat of the type that was shown.
        menuTypeActive = null;
        super.onDestroy();
    }

    @Override
    public void onInitView() {
        // Ensures initRecyclerView gets a non-null list even if onCreate did not fill one.
        if (listMenuItem == null) {
            listMenuItem = new ArrayList<>();
        }

        // The recycler view is set up before the first switch because addFragment calls
        // notifyRecyclerViewChanged.
        initRecyclerView();
        initFragment();
    }

    /**
     * Subclasses build their list view over listMenuItem here; it runs before the first menu
     * switch.
     */
    public abstract void initRecyclerView();

    public void initFragment() {
        AppConstant.MENU_TYPE typeActive = MenuSetting.getInstance().getDefaultTypeMenuActive();

        // an extra in the launching intent overrides the default active menu
        Intent intent = getActivity().getIntent();
        if (intent != null && intent.getExtras() != null && intent.getExtras().containsKey("menu-item-type")){
            // The extra must hold a MENU_TYPE, or this cast throws; a null value leads to no
            // switch at all, since actionWithMenuType ignores null.
            typeActive = (AppConstant.MENU_TYPE) intent.getExtras().getSerializable("menu-item-type");
        }

        actionWithMenuType(typeActive);
    }

    protected void actionWithMenuType(AppConstant.MENU_TYPE type) {
        // A null type or the type already shown returns without any change.
        if (type != null && menuTypeActive != type) {
            CoreAppFragment coreAppFragment = null;

            // Types with no case leave coreAppFragment null, and addFragment then ignores the
            // call, so the active type and the back stack stay as they were.
            switch (type) {
                case LIVE_CHANNEL:
                    coreAppFragment = LiveChannelFragment.newInstance();
                    break;
                case NEWS:
                    // For styled screens, a chosen style other than NONE opens the fragment
                    // StyleSetting maps to it; otherwise StyleFragment is shown with the screen's
                    // title and screen name. Events, services, media, contact and product
                    // categories follow the same pattern.
                    AppConstant.STYLE_TYPE newsStyle = StyleSetting.getInstance().getStyleSelectedByScreen(AppConstant.SCREEN_NAME.NEWS_SCREEN);
                    if (newsStyle != null && newsStyle != AppConstant.STYLE_TYPE.NONE){
                        coreAppFragment = StyleSetting.getInstance().getFragmentByStyle(AppConstant.SCREEN_NAME.NEWS_SCREEN, newsStyle);
                    } else {
                        coreAppFragment = StyleFragment.newInstance(getString(R.string.news), AppConstant.SCREEN_NAME.NEWS_SCREEN);
                    }
                    break;
                case EVENTS:
                    AppConstant.STYLE_TYPE eventStyle = StyleSetting.getInstance().getStyleSelectedByScreen(AppConstant.SCREEN_NAME.EVENTS_SCREEN);
                    if (eventStyle != null && eventStyle != AppConstant.STYLE_TYPE.NONE){
                        coreAppFragment = StyleSetting.getInstance().getFragmentByStyle(AppConstant.SCREEN_NAME.EVENTS_SCREEN, eventStyle);
                    } else {
                        coreAppFragment = StyleFragment.newInstance(getString(R.string.events), AppConstant.SCREEN_NAME.EVENTS_SCREEN);
                    }
                    break;
                case SERVICES:
                    AppConstant.STYLE_TYPE servicesStyle = StyleSetting.getInstance().getStyleSelectedByScreen(AppConstant.SCREEN_NAME.SERVICES_SCREEN);
                    if (servicesStyle != null && servicesStyle != AppConstant.STYLE_TYPE.NONE){
                        coreAppFragment = StyleSetting.getInstance().getFragmentByStyle(AppConstant.SCREEN_NAME.SERVICES_SCREEN, servicesStyle);
                    } else {
                        coreAppFragment = StyleFragment.newInstance(getString(R.string.services), AppConstant.SCREEN_NAME.SERVICES_SCREEN);
                    }
                    break;
                case MEDIA:
                    AppConstant.STYLE_TYPE mediaStyle = StyleSetting.getInstance().getStyleSelectedByScreen(AppConstant.SCREEN_NAME.MEDIA_SCREEN);
                    if (mediaStyle != null && mediaStyle != AppConstant.STYLE_TYPE.NONE){
                        coreAppFragment = StyleSetting.getInstance().getFragmentByStyle(AppConstant.SCREEN_NAME.MEDIA_SCREEN, mediaStyle);
                    } else {
                        coreAppFragment = StyleFragment.newInstance(getString(R.string.media), AppConstant.SCREEN_NAME.MEDIA_SCREEN);
                    }
                    break;
                case ABOUT_US:
                    // The page id is formatted into the request path, giving
                    // "page.php?page-id=103" here and "page.php?page-id=104" for the terms page.
                    String urlAbout = String.format("page.php?page-id=%s", 103);
                    coreAppFragment = StaticPageFragment.newInstance(urlAbout, getString(R.string.aboutus));
                    break;
                case TERM_CONDITION:
                    String urlTerm = String.format("page.php?page-id=%s", 104);
                    coreAppFragment = StaticPageFragment.newInstance(urlTerm, getString(R.string.menu_term));
                    break;
                case CONTACT_US:
                    AppConstant.STYLE_TYPE contactStyle = StyleSetting.getInstance().getStyleSelectedByScreen(AppConstant.SCREEN_NAME.CONTACT_SCREEN);
                    if (contactStyle != null && contactStyle != AppConstant.STYLE_TYPE.NONE){
                        coreAppFragment = StyleSetting.getInstance().getFragmentByStyle(AppConstant.SCREEN_NAME.CONTACT_SCREEN, contactStyle);
                    } else {
                        coreAppFragment = StyleFragment.newInstance(getString(R.string.contactus), AppConstant.SCREEN_NAME.CONTACT_SCREEN);
                    }
                    break;
                case APP_SETTING:
                    coreAppFragment = SettingFragment.newInstance();
                    break;
                case PRODUCTS:
                    AppConstant.STYLE_TYPE productCategoriesStyle = StyleSetting.getInstance().getStyleSelectedByScreen(AppConstant.SCREEN_NAME.PRODUCT_CATEGORIES_SCREEN);
                    if (productCategoriesStyle != null && productCategoriesStyle != AppConstant.STYLE_TYPE.NONE){
                        coreAppFragment = StyleSetting.getInstance().getFragmentByStyle(AppConstant.SCREEN_NAME.PRODUCT_CATEGORIES_SCREEN, productCategoriesStyle);
                    } else {
                        coreAppFragment = StyleFragment.newInstance(getString(R.string.product_categories), AppConstant.SCREEN_NAME.PRODUCT_CATEGORIES_SCREEN);
                    }
                    break;
            }

            addFragment(type, coreAppFragment);
        }
    }

    private void addFragment(AppConstant.MENU_TYPE typeAdd, CoreAppFragment coreAppFragment){
        // A null fragment changes nothing: the active type, the menu flags and the back stack are
        // left as they were.
        if (coreAppFragment != null){
            // The active type is stored before the loop because the loop compares each entry
            // against it; exactly the entries of this type end up active.
            menuTypeActive = typeAdd;

            for (MenuModel slideMenuModel : listMenuItem) {
                if (slideMenuModel.type == menuTypeActive) {
                    slideMenuModel.isActive = true;
                } else {
                    slideMenuModel.isActive = false;
                }
            }
            notifyRecyclerViewChanged();

            // The back stack is cleared first, so the new content fragment replaces the stack
            // built under the previous menu choice rather than stacking on it.
            mHostActivityInterface.clearBackStack();
            mHostActivityInterface.addFragment(coreAppFragment, true);
        }
    }

    /**
     * Subclasses redraw their list here after the isActive flags change.
     */
    public abstract void notifyRecyclerViewChanged();

    @Override
    public void onItemClickListener(int position, Object model) {
        // The drawer is toggled before switching, so clicking the entry already shown just closes
        // the menu and no switch happens.
        mActivityInterface.toggleDrawer();
        MenuModel slideMenuModel = (MenuModel) model;
        actionWithMenuType(slideMenuModel.type);
    }
}
