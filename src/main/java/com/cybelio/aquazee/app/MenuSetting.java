/*
 * Builds the app's menu configuration: a ten-entry slide menu list and six main-menu entries, each
 * pairing a menu type with a title and a drawable. The constructor fills both sets, slide menu
 * first, so any instance is complete as soon as it exists. getInstance lazily creates and caches
 * one shared instance. Callers read the slide list, the public main-menu fields and the default
 * active type, which is NEWS.
 */
package com.cybelio.aquazee.app;

import com.cybelio.aquazee.R;
import com.cybelio.aquazee.model.MenuModel;

import java.util.ArrayList;
import java.util.List;

public class MenuSetting {

    /**
     * Filled once by settingSlideMenu. Its order is the order of the add calls.
     */
    private final List<MenuModel> listMenuAtSlideMenu = new ArrayList<>();
    /**
     * The references are final, but settingMainMenu sets the fields of these objects by direct
     * assignment after construction.
     */
    public final MenuModel mainMenu1 = new MenuModel();
    public final MenuModel mainMenu2 = new MenuModel();
    public final MenuModel mainMenu3 = new MenuModel();
    public final MenuModel mainMenu4 = new MenuModel();
    public final MenuModel mainMenu5 = new MenuModel();
    public final MenuModel mainMenu6 = new MenuModel();
    /**
     * NEWS is also the type of the first slide entry and of mainMenu1.
     */
    private final AppConstant.MENU_TYPE defaultTypeMenuActive = AppConstant.MENU_TYPE.NEWS;
    private static MenuSetting mInstance;

    /**
     * Synchronized, so two threads making the first call at the same time still get one instance.
     * Every later call returns the cached one.
     */
    public static synchronized MenuSetting getInstance() {
        if (mInstance == null) {
            mInstance = new MenuSetting();
        }
        return mInstance;
    }

    public MenuSetting(){
        settingSlideMenu();
        settingMainMenu();
    }

    /**
     * Adds ten entries, each created with true as its last argument. A second call would append
     * duplicates, and only the constructor calls it.
     */
    private void settingSlideMenu() {
        listMenuAtSlideMenu.add(new MenuModel(AppConstant.MENU_TYPE.NEWS, "News", R.drawable.icon_menu_new, true));
        listMenuAtSlideMenu.add(new MenuModel(AppConstant.MENU_TYPE.LIVE_CHANNEL, "Live Channel", R.drawable.icon_menu_new, true));
        listMenuAtSlideMenu.add(new MenuModel(AppConstant.MENU_TYPE.EVENTS, "Events", R.drawable.icon_menu_events, true));
        listMenuAtSlideMenu.add(new MenuModel(AppConstant.MENU_TYPE.PRODUCTS, "Products", R.drawable.icon_menu_products, true));
        listMenuAtSlideMenu.add(new MenuModel(AppConstant.MENU_TYPE.SERVICES, "Services", R.drawable.ic_menu_service, true));

        listMenuAtSlideMenu.add(new MenuModel(AppConstant.MENU_TYPE.MEDIA, "Media", R.drawable.icon_menu_media, true));
        listMenuAtSlideMenu.add(new MenuModel(AppConstant.MENU_TYPE.ABOUT_US, "About Us", R.drawable.icon_menu_aboutus, true));
        listMenuAtSlideMenu.add(new MenuModel(AppConstant.MENU_TYPE.TERM_CONDITION, "Term & Condition", R.drawable.icon_menu_term, true));
        listMenuAtSlideMenu.add(new MenuModel(AppConstant.MENU_TYPE.CONTACT_US, "Contact Us", R.drawable.icon_menu_contact, true));
        listMenuAtSlideMenu.add(new MenuModel(AppConstant.MENU_TYPE.APP_SETTING, "Setting", R.drawable.ic_menu_setting, true));
    }


    /**
     * Overwrites the fields of the six objects created with the no-arg MenuModel constructor.
     */
    private void settingMainMenu() {
        mainMenu1.enable = true;
        mainMenu1.title = "News";
        mainMenu1.type = AppConstant.MENU_TYPE.NEWS;
        mainMenu1.icon = R.drawable.image_main_menu_new;

        mainMenu2.enable = true;
        mainMenu2.title = "Events";
        mainMenu2.type = AppConstant.MENU_TYPE.EVENTS;
        mainMenu2.icon = R.drawable.image_main_menu_events;

        mainMenu3.enable = true;
        mainMenu3.title = "Products";
        mainMenu3.type = AppConstant.MENU_TYPE.PRODUCTS;
        mainMenu3.icon = R.drawable.image_main_menu_products;

        mainMenu4.enable = true;
        mainMenu4.title = "Media";
        mainMenu4.type = AppConstant.MENU_TYPE.MEDIA;
        mainMenu4.icon = R.drawable.image_main_menu_media;

        mainMenu5.enable = true;
        mainMenu5.title = "Services";
        mainMenu5.type = AppConstant.MENU_TYPE.SERVICES;
        mainMenu5.icon = R.drawable.image_menu_main_service;

        mainMenu6.enable = true;
        mainMenu6.title = "Contact Us";
        mainMenu6.type = AppConstant.MENU_TYPE.CONTACT_US;
        mainMenu6.icon = R.drawable.image_main_menu_contact_us;
    }

    /**
     * Returns the internal list itself, not a copy, so any change a caller makes is seen by every
     * user of this instance.
     */
    public List<MenuModel> getListMenuAtSlideMenu() {
        return listMenuAtSlideMenu;
    }

    public AppConstant.MENU_TYPE getDefaultTypeMenuActive() {
        return defaultTypeMenuActive;
    }

}
