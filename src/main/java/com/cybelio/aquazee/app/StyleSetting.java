/*
 * Keeps a catalog of selectable styles for each app screen, tracks which style each screen
 * currently uses, and builds the fragment that matches a screen and style. The constructor fills
 * the theme list, then the per-screen style catalog, then reads the current selection for every
 * screen through XMLParser. The selection changes through saveStyle, saveTheme and
 * synchronyServerFile, which write through the parser and then refresh the in-memory map;
 * resetSetting empties it. getFragmentByStyle first dispatches on the screen, then on the style
 * inside a per-screen factory, and attaches the caller's bundle as the fragment's arguments.
 */
package com.cybelio.aquazee.app;

import android.os.Bundle;

import com.cybelio.aquazee.base.BaseFragment;
import com.cybelio.aquazee.fragment.comment.CommentFragment_1;
import com.cybelio.aquazee.fragment.comment.CommentFragment_2;
import com.cybelio.aquazee.fragment.contact.ContactFragment_1;
import com.cybelio.aquazee.fragment.contact.ContactFragment_2;
import com.cybelio.aquazee.fragment.event.EventsFragment_1;
import com.cybelio.aquazee.fragment.event.EventsFragment_2;
import com.cybelio.aquazee.fragment.event.EventsFragment_3;
import com.cybelio.aquazee.fragment.main_menu.MainMenuFragment_Style_1;
import com.cybelio.aquazee.fragment.main_menu.MainMenuFragment_Style_2;
import com.cybelio.aquazee.fragment.main_menu.MainMenuFragment_Style_3;
import com.cybelio.aquazee.fragment.main_menu.MainMenuFragment_Style_4;
import com.cybelio.aquazee.fragment.media.MediaFragment_1;
import com.cybelio.aquazee.fragment.media.MediaFragment_2;
import com.cybelio.aquazee.fragment.media.MediaFragment_3;
import com.cybelio.aquazee.fragment.media.MediaFragment_4;
import com.cybelio.aquazee.fragment.news.NewsFragment_Style1;
import com.cybelio.aquazee.fragment.news.NewsFragment_Style2;
import com.cybelio.aquazee.fragment.news.NewsFragment_Style3;
import com.cybelio.aquazee.fragment.news.NewsFragment_Style4;
import com.cybelio.aquazee.fragment.news.NewsFragment_Style5;
import com.cybelio.aquazee.fragment.news.NewsFragment_Style6;
import com.cybelio.aquazee.fragment.product.ProductCategoriesFragment_1;
import com.cybelio.aquazee.fragment.product.ProductCategoriesFragment_2;
import com.cybelio.aquazee.fragment.product.ProductCategoriesFragment_3;
import com.cybelio.aquazee.fragment.product.ProductListFragment_1;
import com.cybelio.aquazee.fragment.product.ProductListFragment_2;
import com.cybelio.aquazee.fragment.service.ServiceListFragment_1;
import com.cybelio.aquazee.fragment.service.ServiceListFragment_2;
import com.cybelio.aquazee.fragment.slide_menu.SlideMenuFragment_1;
import com.cybelio.aquazee.fragment.slide_menu.SlideMenuFragment_2;
import com.cybelio.aquazee.fragment.splash.SplashFragment;
import com.cybelio.aquazee.fragment.splash.SplashFragment_2;
import com.cybelio.aquazee.helper.XMLParser;
import com.cybelio.aquazee.model.StyleXML;
import com.cybelio.aquazee.model.ThemeModel;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds two separate views of styles: listStyle is the fixed menu of what a screen may use, and
 * listStyleSelected is what it uses now. The constructor is public, so an instance built directly
 * has its own maps and parser, apart from the one returned by getInstance.
 */
public class StyleSetting {
    public static final String TAG = StyleSetting.class.getSimpleName();

    /**
     * Created on the first getInstance call and reused afterwards.
     */
    private static StyleSetting mInstance;

    /**
     * Catalog of style options per screen; it is filled once by initSettingStyle, and nothing in
     * this class changes it afterwards.
     */
    private Map<AppConstant.SCREEN_NAME, List<StyleXML>> listStyle = new HashMap<>();
    /**
     * Current style per screen as last read from, or written to, the parser. Entries can be
     * missing or hold null, and both getters below treat either case as no selection.
     */
    private Map<AppConstant.SCREEN_NAME, AppConstant.STYLE_TYPE> listStyleSelected = new HashMap<>();
    /**
     * Each entry pairs a display name with an asset path that saveTheme opens from the app's
     * assets.
     */
    private List<ThemeModel> listTheme = new ArrayList<>();

    /**
     * Every read and write of the persisted selection goes through this parser; the map above is
     * only a cache of it.
     */
    private XMLParser xmlParser = new XMLParser();

    /**
     * loadStyleSelected runs last and is the only step here that touches the parser; the first two
     * steps only build in-memory lists.
     */
    public StyleSetting() {
        initTheme();
        initSettingStyle();
        loadStyleSelected();
    }

    /**
     * Synchronized so that two threads calling this for the first time cannot each construct an
     * instance; the first call also pays for the parser load inside the lock.
     */
    public static synchronized StyleSetting getInstance() {
        if (mInstance == null)
            mInstance = new StyleSetting();
        return mInstance;
    }

    private void initTheme() {
        // Replaces the list created by the field initializer, so calling this again would not
        // duplicate entries.
        listTheme = new ArrayList<>();
        listTheme.add(new ThemeModel("Theme 1", "theme/theme-1.xml"));
        listTheme.add(new ThemeModel("Theme 2", "theme/theme-2.xml"));
    }

    /**
     * Each call puts its list under its own screen key, so the order of these calls does not
     * change the result. A screen with no call here has no catalog entry, and getListStyleByScreen
     * then returns an empty list for it.
     */
    private void initSettingStyle() {
        settingStyleMainMenu();
        settingStyleSplashScreen();
        settingStyleNewsScreen();
        settingStyleEventScreen();
        settingStyleProductCategoriesScreen();
        settingStyleProductListScreen();
        settingStyleServiceScreen();
        settingStyleMediaScreen();
        settingStyleContactScreen();
        settingStyleCommentScreen();
        settingStyleSlideMenuScreen();
    }

    //LOAD CURRENT STYLE
    private void loadStyleSelected() {
        // Rebuilt from scratch so the map reflects only what the parser reports now.
        listStyleSelected.clear();
        for (AppConstant.SCREEN_NAME screen : AppConstant.SCREEN_NAME.values()) {
            // One parser lookup per screen; whatever it returns, null included, is stored as is
            // and later read as NONE by the getters.
            AppConstant.STYLE_TYPE type = xmlParser.loadStyleByScreen(screen);
            listStyleSelected.put(screen, type);
        }
    }

    /**
     * The map is cleared but not reloaded, so every screen reports NONE until saveStyle, a
     * successful saveTheme, or synchronyServerFile fills it again.
     */
    public void resetSetting() {
        xmlParser.resetXML();
        listStyleSelected.clear();
    }

    public File getFileSetting() {
        return xmlParser.getFileSetting();
    }

    /**
     * The parser's result is not checked here; the selection is reloaded from the parser whether
     * or not the sync took effect.
     */
    public void synchronyServerFile(File file) {
        xmlParser.synchrony(file);
        loadStyleSelected();
    }

    /**
     * Worked case: right after resetSetting the map is empty, get returns null, and the method
     * returns NONE instead of null.
     */
    public AppConstant.STYLE_TYPE getStyleSelectedByScreen(AppConstant.SCREEN_NAME screen) {
        AppConstant.STYLE_TYPE type = listStyleSelected.get(screen);
        if (type == null)
            type = AppConstant.STYLE_TYPE.NONE;
        return type;
    }

    /**
     * A screen counts as styled only if its entry exists and is not NONE, so a missing entry and
     * an explicit NONE both give false.
     */
    public boolean isStyleSelected(AppConstant.SCREEN_NAME screen) {
        AppConstant.STYLE_TYPE type = listStyleSelected.get(screen);
        if (type == null || type == AppConstant.STYLE_TYPE.NONE)
            return false;
        return true;
    }


    //THEME
    public List<ThemeModel> getListTheme() {
        return listTheme;
    }

    //STYLE SETTING
    public List<StyleXML> getListStyleByScreen(AppConstant.SCREEN_NAME screen) {
        // Returns the catalog's own list, so a caller that edits it edits the catalog. The empty
        // list made for an unknown screen is not stored, so each such call gets a new list.
        List<StyleXML> data = listStyle.get(screen);
        if (data == null)
            data = new ArrayList<>();

        return data;
    }

    /**
     * The parser writes first, and then the cache is updated directly, so the new choice is
     * visible to the getters without reloading every screen.
     */
    public void saveStyle(StyleXML style) {
        xmlParser.saveStyle(style);
        listStyleSelected.put(style.screen, style.type);
    }

    /**
     * The theme file is read from the app's assets through the application context. If no stream
     * is returned, the method returns false and changes nothing.
     */
    public boolean saveTheme(ThemeModel theme) {
        boolean isSuccess = false;
        InputStream inputStream = xmlParser.getInputStreamFromAssetFile(GlobalApplication.getAppContext(), theme.getPath());
        if (inputStream != null) {
            // The selection is reloaded only when the parser reports success; on failure the
            // cached map keeps its previous values.
            isSuccess = xmlParser.synchrony(inputStream);
            if (isSuccess)
                loadStyleSelected();

        }

        return isSuccess;
    }

    /**
     * Reads the parser's public flag directly rather than inspecting the cached map.
     */
    public boolean isEmptyStyle() {
        return xmlParser.isEmpty;
    }


    //FACTORY
    public BaseFragment getFragmentByStyle(AppConstant.SCREEN_NAME screenName, AppConstant.STYLE_TYPE style) {
        return getFragmentByStyle(screenName, style, new Bundle());
    }

    /**
     * The given bundle may be changed: the splash case adds a key to it, and the product-list and
     * comment factories receive it both through newInstance and, below, through setArguments. A
     * null screenName makes the enum switch throw a NullPointerException. Any screen and style
     * pair without a matching case returns null, for example MAIN_MENU_SCREEN with NONE.
     */
    public BaseFragment getFragmentByStyle(AppConstant.SCREEN_NAME screenName, AppConstant.STYLE_TYPE style, Bundle data) {
        BaseFragment fragment = null;
        switch (screenName) {
            case SPLASH_SCREEN:
                // Written before the fragment is built and carried in through setArguments below.
                // This is the only way the splash fragment learns the requested style, because
                // STYLE_1, STYLE_3, STYLE_4 and STYLE_5 all map to the same SplashFragment class.
                data.putSerializable("style-type", style);
                fragment = getSplashFragmentByStyle(style);
                break;
            case MAIN_MENU_SCREEN:
                fragment = getMainMenuFragmentByStyle(style);
                break;
            case NEWS_SCREEN:
                fragment = getNewsFragmentByStyle(style);
                break;
            case EVENTS_SCREEN:
                fragment = getEventFragmentByStyle(style);
                break;
            case PRODUCT_CATEGORIES_SCREEN:
                fragment = getProductCategoriesFragmentByStyle(style);
                break;
            case PRODUCT_LIST_SCREEN:
                fragment = getProductListFragmentByStyle(style, data);
                break;
            case SERVICES_SCREEN:
                fragment = getServiceFragmentByStyle(style);
                break;
            case MEDIA_SCREEN:
                fragment = getMediaFragmentByStyle(style);
                break;
            case CONTACT_SCREEN:
                fragment = getContactFragmentByStyle(style);
                break;
            case COMMENT_SCREEN:
                fragment = getCommentFragmentByStyle(style, data);
                break;
            case SLIDE_MENU_SCREEN:
                fragment = getSlideMenuFragmentByStyle(style);
                break;
        }

        // Arguments are set only when a fragment was actually built; for unsupported pairs the
        // caller receives null.
        if (fragment != null)
            fragment.setArguments(data);

        return fragment;
    }

    /**
     * SPLASH SCREEN
     */
    private void settingStyleSplashScreen() {
        // Offers five styles, but only STYLE_2 has a fragment class of its own; the factory below
        // sends the other four to the default one.
        List<StyleXML> listStyleSplashScreen = new ArrayList<>();
        listStyleSplashScreen.add(new StyleXML(AppConstant.SCREEN_NAME.SPLASH_SCREEN, AppConstant.STYLE_TYPE.STYLE_1, "Style abc xyz"));
        listStyleSplashScreen.add(new StyleXML(AppConstant.SCREEN_NAME.SPLASH_SCREEN, AppConstant.STYLE_TYPE.STYLE_2, "Skin Animated Circle Loading View"));
        listStyleSplashScreen.add(new StyleXML(AppConstant.SCREEN_NAME.SPLASH_SCREEN, AppConstant.STYLE_TYPE.STYLE_3, "Style abc xyz"));
        listStyleSplashScreen.add(new StyleXML(AppConstant.SCREEN_NAME.SPLASH_SCREEN, AppConstant.STYLE_TYPE.STYLE_4, "Style abc xyz"));
        listStyleSplashScreen.add(new StyleXML(AppConstant.SCREEN_NAME.SPLASH_SCREEN, AppConstant.STYLE_TYPE.STYLE_5, "Style abc xyz"));
        listStyle.put(AppConstant.SCREEN_NAME.SPLASH_SCREEN, listStyleSplashScreen);
    }

    private BaseFragment getSplashFragmentByStyle(AppConstant.STYLE_TYPE style) {
        BaseFragment fragment;
        // The default branch covers every other value, NONE included, so this factory is the only
        // one here that never returns null.
        switch (style) {
            case STYLE_2:
                fragment = SplashFragment_2.newInstance();
                break;
            default:
                fragment = SplashFragment.newInstance();
                break;
        }

        return fragment;
    }

    /**
     * MAIN MENU SCREEN
     */
    private void settingStyleMainMenu() {
        // The skin labels do not follow style numbers: "Skin 1" stores STYLE_2, and "Skin 4"
        // stores STYLE_1. The list keeps the order written here, not the enum order.
        List<StyleXML> listStyleMainMenu = new ArrayList<>();
        listStyleMainMenu.add(new StyleXML(AppConstant.SCREEN_NAME.MAIN_MENU_SCREEN, AppConstant.STYLE_TYPE.STYLE_2, "Skin 1", "Style abc xyz"));
        listStyleMainMenu.add(new StyleXML(AppConstant.SCREEN_NAME.MAIN_MENU_SCREEN, AppConstant.STYLE_TYPE.STYLE_3, "Skin 2", "Style abc xyz"));
        listStyleMainMenu.add(new StyleXML(AppConstant.SCREEN_NAME.MAIN_MENU_SCREEN, AppConstant.STYLE_TYPE.STYLE_4, "Skin 3", "Style abc xyz"));
        listStyleMainMenu.add(new StyleXML(AppConstant.SCREEN_NAME.MAIN_MENU_SCREEN, AppConstant.STYLE_TYPE.STYLE_1, "Skin 4", "Style abc xyz"));
        listStyle.put(AppConstant.SCREEN_NAME.MAIN_MENU_SCREEN, listStyleMainMenu);
    }

    private BaseFragment getMainMenuFragmentByStyle(AppConstant.STYLE_TYPE style) {
        BaseFragment fragment = null;
        // There is no default branch, so any style outside STYLE_1 to STYLE_4 yields null, and
        // getFragmentByStyle then skips setArguments.
        switch (style) {
            case STYLE_2:
                fragment = MainMenuFragment_Style_2.newInstance();
                break;
            case STYLE_1:
                fragment = MainMenuFragment_Style_1.newInstance();
                break;
            case STYLE_3:
                fragment = MainMenuFragment_Style_3.newInstance();
                break;
            case STYLE_4:
                fragment = MainMenuFragment_Style_4.newInstance();
                break;
        }

        return fragment;
    }

    /**
     * NEWS SCREEN
     */
    private void settingStyleNewsScreen() {
        List<StyleXML> listStyleNewsScreen = new ArrayList<>();
        // Labels and styles differ here too: "Skin 1" stores STYLE_6, "Skin 2" stores STYLE_1, and
        // "Skin 3" stores STYLE_5.
        listStyleNewsScreen.add(new StyleXML(AppConstant.SCREEN_NAME.NEWS_SCREEN, AppConstant.STYLE_TYPE.STYLE_6, "Skin 1", "Top and latest news"));
        listStyleNewsScreen.add(new StyleXML(AppConstant.SCREEN_NAME.NEWS_SCREEN, AppConstant.STYLE_TYPE.STYLE_1, "Skin 2", "Single: Recent News"));
        listStyleNewsScreen.add(new StyleXML(AppConstant.SCREEN_NAME.NEWS_SCREEN, AppConstant.STYLE_TYPE.STYLE_5, "Skin 3", "Tab: Recent News and Categories"));
        listStyleNewsScreen.add(new StyleXML(AppConstant.SCREEN_NAME.NEWS_SCREEN, AppConstant.STYLE_TYPE.STYLE_2, "Skin 4", "Single: Recent News"));
        listStyleNewsScreen.add(new StyleXML(AppConstant.SCREEN_NAME.NEWS_SCREEN, AppConstant.STYLE_TYPE.STYLE_3, "Skin 5", "Single: Recent News"));
        listStyleNewsScreen.add(new StyleXML(AppConstant.SCREEN_NAME.NEWS_SCREEN, AppConstant.STYLE_TYPE.STYLE_4, "Skin 6", "Tab: Recent News and Filter"));

        listStyle.put(AppConstant.SCREEN_NAME.NEWS_SCREEN, listStyleNewsScreen);
    }

    private BaseFragment getNewsFragmentByStyle(AppConstant.STYLE_TYPE style) {
        BaseFragment fragment = null;
        // All six listed styles have a fragment class; any other value, such as NONE, yields null.
        switch (style) {
            case STYLE_2:
                fragment = NewsFragment_Style2.newInstance();
                break;
            case STYLE_1:
                fragment = NewsFragment_Style1.newInstance();
                break;
            case STYLE_3:
                fragment = NewsFragment_Style3.newInstance();
                break;
            case STYLE_4:
                fragment = NewsFragment_Style4.newInstance();
                break;
            case STYLE_5:
                fragment = NewsFragment_Style5.newInstance();
                break;
            case STYLE_6:
                fragment = NewsFragment_Style6.newInstance();
                break;
        }

        return fragment;
    }

    /**
     * EVENT SCREEN
     */
    private void settingStyleEventScreen() {
        // Three options, STYLE_1 to STYLE_3, each matched by a case in the factory below.
        List<StyleXML> listStyleEventScreen = new ArrayList<>();
        listStyleEventScreen.add(new StyleXML(AppConstant.SCREEN_NAME.EVENTS_SCREEN, AppConstant.STYLE_TYPE.STYLE_1, "Style abc xyz"));
        listStyleEventScreen.add(new StyleXML(AppConstant.SCREEN_NAME.EVENTS_SCREEN, AppConstant.STYLE_TYPE.STYLE_2, "Style abc xyz"));
        listStyleEventScreen.add(new StyleXML(AppConstant.SCREEN_NAME.EVENTS_SCREEN, AppConstant.STYLE_TYPE.STYLE_3, "Style abc xyz"));
        listStyle.put(AppConstant.SCREEN_NAME.EVENTS_SCREEN, listStyleEventScreen);
    }

    private BaseFragment getEventFragmentByStyle(AppConstant.STYLE_TYPE style) {
        BaseFragment fragment = null;
        // Styles outside STYLE_1 to STYLE_3 yield null.
        switch (style) {
            case STYLE_2:
                fragment = EventsFragment_2.newInstance();
                break;
            case STYLE_1:
                fragment = EventsFragment_1.newInstance();
                break;
            case STYLE_3:
                fragment = EventsFragment_3.newInstance();
                break;
        }

        return fragment;
    }

    /**
     * PRODUCT CATEGORIES SCREEN
     */
    private void settingStyleProductCategoriesScreen() {
        // Three options, STYLE_1 to STYLE_3, each with its own fragment class below.
        List<StyleXML> listStyleProductCategoriesScreen = new ArrayList<>();
        listStyleProductCategoriesScreen.add(new StyleXML(AppConstant.SCREEN_NAME.PRODUCT_CATEGORIES_SCREEN, AppConstant.STYLE_TYPE.STYLE_1, "Style abc xyz"));
        listStyleProductCategoriesScreen.add(new StyleXML(AppConstant.SCREEN_NAME.PRODUCT_CATEGORIES_SCREEN, AppConstant.STYLE_TYPE.STYLE_2, "Style abc xyz"));
        listStyleProductCategoriesScreen.add(new StyleXML(AppConstant.SCREEN_NAME.PRODUCT_CATEGORIES_SCREEN, AppConstant.STYLE_TYPE.STYLE_3, "Style abc xyz"));
        listStyle.put(AppConstant.SCREEN_NAME.PRODUCT_CATEGORIES_SCREEN, listStyleProductCategoriesScreen);
    }

    private BaseFragment getProductCategoriesFragmentByStyle(AppConstant.STYLE_TYPE style) {
        // Styles outside STYLE_1 to STYLE_3 yield null.
        BaseFragment fragment = null;
        switch (style) {
            case STYLE_2:
                fragment = ProductCategoriesFragment_2.newInstance();
                break;
            case STYLE_1:
                fragment = ProductCategoriesFragment_1.newInstance();
                break;
            case STYLE_3:
                fragment = ProductCategoriesFragment_3.newInstance();
                break;
        }

        return fragment;
    }

    /**
     * PRODUCT LIST SCREEN
     */
    private void settingStyleProductListScreen() {
        // Two options, STYLE_1 and STYLE_2.
        List<StyleXML> listStyleProductListScreen = new ArrayList<>();
        listStyleProductListScreen.add(new StyleXML(AppConstant.SCREEN_NAME.PRODUCT_LIST_SCREEN, AppConstant.STYLE_TYPE.STYLE_1, "Style abc xyz"));
        listStyleProductListScreen.add(new StyleXML(AppConstant.SCREEN_NAME.PRODUCT_LIST_SCREEN, AppConstant.STYLE_TYPE.STYLE_2, "Style abc xyz"));
        listStyle.put(AppConstant.SCREEN_NAME.PRODUCT_LIST_SCREEN, listStyleProductListScreen);
    }

    private BaseFragment getProductListFragmentByStyle(AppConstant.STYLE_TYPE style, Bundle data) {
        BaseFragment fragment = null;
        // The caller's bundle goes into newInstance, and getFragmentByStyle then sets the same
        // bundle as the arguments again.
        switch (style) {
            case STYLE_2:
                fragment = ProductListFragment_2.newInstance(data);
                break;
            case STYLE_1:
                fragment = ProductListFragment_1.newInstance(data);
                break;
        }

        return fragment;
    }

    /**
     * SERVICE SCREEN
     */
    private void settingStyleServiceScreen() {
        // Two options, STYLE_1 and STYLE_2.
        List<StyleXML> listStyleServiceScreen = new ArrayList<>();
        listStyleServiceScreen.add(new StyleXML(AppConstant.SCREEN_NAME.SERVICES_SCREEN, AppConstant.STYLE_TYPE.STYLE_1, "Style abc xyz"));
        listStyleServiceScreen.add(new StyleXML(AppConstant.SCREEN_NAME.SERVICES_SCREEN, AppConstant.STYLE_TYPE.STYLE_2, "Style abc xyz"));
        listStyle.put(AppConstant.SCREEN_NAME.SERVICES_SCREEN, listStyleServiceScreen);
    }

    private BaseFragment getServiceFragmentByStyle(AppConstant.STYLE_TYPE style) {
        BaseFragment fragment = null;
        // Styles other than STYLE_1 and STYLE_2 yield null.
        switch (style) {
            case STYLE_2:
                fragment = ServiceListFragment_2.newInstance();
                break;
            case STYLE_1:
                fragment = ServiceListFragment_1.newInstance();
                break;
        }

        return fragment;
    }

    /**
     * MEDIA SCREEN
     */
    private void settingStyleMediaScreen() {
        // Labels and styles are not aligned: "Skin 2" stores STYLE_3, and "Skin 4" stores STYLE_2.
        List<StyleXML> listStyleMediaScreen = new ArrayList<>();
        listStyleMediaScreen.add(new StyleXML(AppConstant.SCREEN_NAME.MEDIA_SCREEN, AppConstant.STYLE_TYPE.STYLE_1, "Skin 1", "Grid layout"));
        listStyleMediaScreen.add(new StyleXML(AppConstant.SCREEN_NAME.MEDIA_SCREEN, AppConstant.STYLE_TYPE.STYLE_3, "Skin 2", "Grid layout"));
        listStyleMediaScreen.add(new StyleXML(AppConstant.SCREEN_NAME.MEDIA_SCREEN, AppConstant.STYLE_TYPE.STYLE_4, "Skin 3", "List layout"));
        listStyleMediaScreen.add(new StyleXML(AppConstant.SCREEN_NAME.MEDIA_SCREEN, AppConstant.STYLE_TYPE.STYLE_2, "Skin 4", "Grid layout"));
        listStyle.put(AppConstant.SCREEN_NAME.MEDIA_SCREEN, listStyleMediaScreen);
    }

    private BaseFragment getMediaFragmentByStyle(AppConstant.STYLE_TYPE style) {
        BaseFragment fragment = null;
        // All four listed styles map to a class; anything else yields null.
        switch (style) {
            case STYLE_2:
                fragment = MediaFragment_2.newInstance();
                break;
            case STYLE_1:
                fragment = MediaFragment_1.newInstance();
                break;
            case STYLE_3:
                fragment = MediaFragment_3.newInstance();
                break;
            case STYLE_4:
                fragment = MediaFragment_4.newInstance();
                break;
        }

        return fragment;
    }

    /**
     * CONTACT SCREEN
     */
    private void settingStyleContactScreen() {
        // Two options: STYLE_1 with a tab layout and STYLE_2 with a single view.
        List<StyleXML> listStyleContactScreen = new ArrayList<>();
        listStyleContactScreen.add(new StyleXML(AppConstant.SCREEN_NAME.CONTACT_SCREEN, AppConstant.STYLE_TYPE.STYLE_1, "Skin 1", "Tab layout"));
        listStyleContactScreen.add(new StyleXML(AppConstant.SCREEN_NAME.CONTACT_SCREEN, AppConstant.STYLE_TYPE.STYLE_2, "Skin 2", "Single view"));
        listStyle.put(AppConstant.SCREEN_NAME.CONTACT_SCREEN, listStyleContactScreen);
    }

    private BaseFragment getContactFragmentByStyle(AppConstant.STYLE_TYPE style) {
        BaseFragment fragment = null;
        // Styles other than STYLE_1 and STYLE_2 yield null.
        switch (style) {
            case STYLE_2:
                fragment = ContactFragment_2.newInstance();
                break;
            case STYLE_1:
                fragment = ContactFragment_1.newInstance();
                break;
        }

        return fragment;
    }

    /**
     * COMMENT SCREEN
     */
    private void settingStyleCommentScreen() {
        // Two options, STYLE_1 and STYLE_2.
        List<StyleXML> listStyleCommentScreen = new ArrayList<>();
        listStyleCommentScreen.add(new StyleXML(AppConstant.SCREEN_NAME.COMMENT_SCREEN, AppConstant.STYLE_TYPE.STYLE_1, "Style abc xyz"));
        listStyleCommentScreen.add(new StyleXML(AppConstant.SCREEN_NAME.COMMENT_SCREEN, AppConstant.STYLE_TYPE.STYLE_2, "Style abc xyz"));
        listStyle.put(AppConstant.SCREEN_NAME.COMMENT_SCREEN, listStyleCommentScreen);
    }

    private BaseFragment getCommentFragmentByStyle(AppConstant.STYLE_TYPE style, Bundle data) {
        BaseFragment fragment = null;
        // As with the product list, the bundle is passed to newInstance and later set again as the
        // arguments by getFragmentByStyle.
        switch (style) {
            case STYLE_2:
                fragment = CommentFragment_2.newInstance(data);
                break;
            case STYLE_1:
                fragment = CommentFragment_1.newInstance(data);
                break;
        }

        return fragment;
    }

    /**
     * SLIDE MENU SCREEN
     */
    private void settingStyleSlideMenuScreen() {
        // Two options: STYLE_1 as a plain menu and STYLE_2 with a profile layout.
        List<StyleXML> listStyleSlideMenu = new ArrayList<>();
        listStyleSlideMenu.add(new StyleXML(AppConstant.SCREEN_NAME.SLIDE_MENU_SCREEN, AppConstant.STYLE_TYPE.STYLE_1, "Skin 1", "A single menu"));
        listStyleSlideMenu.add(new StyleXML(AppConstant.SCREEN_NAME.SLIDE_MENU_SCREEN, AppConstant.STYLE_TYPE.STYLE_2, "Skin 2", "Included profile layout"));
        listStyle.put(AppConstant.SCREEN_NAME.SLIDE_MENU_SCREEN, listStyleSlideMenu);
    }

    private BaseFragment getSlideMenuFragmentByStyle(AppConstant.STYLE_TYPE style) {
        BaseFragment fragment = null;
        // Styles other than STYLE_1 and STYLE_2 yield null.
        switch (style) {
            case STYLE_2:
                fragment = SlideMenuFragment_2.newInstance();
                break;
            case STYLE_1:
                fragment = SlideMenuFragment_1.newInstance();
                break;
        }

        return fragment;
    }
}
