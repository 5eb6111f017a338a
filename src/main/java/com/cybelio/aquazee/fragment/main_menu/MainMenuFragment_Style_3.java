/*
 * Shows a main menu of six tiles described by MenuSetting, plus a slider of top news loaded
 * through AppSession. onCreate caches the MenuSetting instance. onInitView then fills each tile
 * and starts the news request without waiting for it. Tapping a tile starts MainActivity with that
 * tile's menu type and finishes the current activity. Tapping a slide opens WebViewActivity with
 * the matching news title and detail.
 */
package com.cybelio.aquazee.fragment.main_menu;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.cybelio.aquazee.R;
import com.cybelio.aquazee.activity.MainActivity;
import com.cybelio.aquazee.activity.WebViewActivity;
import com.cybelio.aquazee.api.APIResponseListener;
import com.cybelio.aquazee.app.AppConstant;
import com.cybelio.aquazee.app.MenuSetting;
import com.cybelio.aquazee.app.StyleSetting;
import com.cybelio.aquazee.base.BaseFragment;
import com.cybelio.aquazee.helper.AppUtils;
import com.cybelio.aquazee.manager.AppSession;
import com.cybelio.aquazee.model.ImageModel;
import com.cybelio.aquazee.model.MenuModel;
import com.cybelio.aquazee.model.NewsJSON;

import java.util.ArrayList;
import java.util.List;

public class MainMenuFragment_Style_3 extends BaseFragment {

    public static final String TAG = MainMenuFragment_Style_3.class.getSimpleName();

    @Bind(R.id.linearLayout1)
    LinearLayout linearLayout1;
    @Bind(R.id.tvnMenu1)
    TextView tvnMenu1;
    @Bind(R.id.imvMenu1)
    ImageView imvMenu1;
    @Bind(R.id.linearLayout2)
    LinearLayout linearLayout2;
    @Bind(R.id.tvnMenu2)
    TextView tvnMenu2;
    @Bind(R.id.imvMenu2)
    ImageView imvMenu2;
    @Bind(R.id.linearLayout3)
    LinearLayout linearLayout3;
    @Bind(R.id.tvnMenu3)
    TextView tvnMenu3;
    @Bind(R.id.imvMenu3)
    ImageView imvMenu3;
    @Bind(R.id.linearLayout4)
    LinearLayout linearLayout4;
    @Bind(R.id.tvnMenu4)
    TextView tvnMenu4;
    @Bind(R.id.imvMenu4)
    ImageView imvMenu4;
    @Bind(R.id.imvMenu5)
    ImageView imvMenu5;
    @Bind(R.id.tvnMenu5)
    TextView tvnMenu5;
    @Bind(R.id.linearLayout5)
    LinearLayout linearLayout5;
    @Bind(R.id.slide_image)
    SliderLayout mSlideImage;
    @Bind(R.id.imvMenu6)
    ImageView imvMenu6;
    @Bind(R.id.tvnMenu6)
    TextView tvnMenu6;
    @Bind(R.id.linearLayout6)
    LinearLayout linearLayout6;

    public static MainMenuFragment_Style_3 newInstance() {
        return new MainMenuFragment_Style_3();
    }

    /**
     * Assigned in onCreate and read in onInitView, so onInitView must run after onCreate or the
     * first initMenu call dereferences null.
     */
    private MenuSetting menuSetting;

    @Override
    public int getLayout() {
        return R.layout.fragment_main_menu_3;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        menuSetting = MenuSetting.getInstance();
    }

    @Override
    public boolean onBackPressed() {
        // If this style is the selected main menu, back handling is left to BaseFragment.
        // Otherwise the host activity pops its back stack, and that result is returned.
        boolean selectedStyleMainMenu = StyleSetting.getInstance().isStyleSelected(AppConstant.SCREEN_NAME.MAIN_MENU_SCREEN);
        return selectedStyleMainMenu ? super.onBackPressed() : mHostActivityInterface.popBackStack();
    }

    @Override
    public void onInitView() {
        initMenu(menuSetting.mainMenu1, linearLayout1, tvnMenu1, imvMenu1);
        initMenu(menuSetting.mainMenu2, linearLayout2, tvnMenu2, imvMenu2);
        initMenu(menuSetting.mainMenu3, linearLayout3, tvnMenu3, imvMenu3);
        initMenu(menuSetting.mainMenu4, linearLayout4, tvnMenu4, imvMenu4);
        initMenu(menuSetting.mainMenu5, linearLayout5, tvnMenu5, imvMenu5);
        initMenu(menuSetting.mainMenu6, linearLayout6, tvnMenu6, imvMenu6);
        // The tiles never wait on this request. Either callback only touches mSlideImage, while it
        // is bound.
        requestGetTopNews();
    }

    /**
     * Asynchronous, so the reply can arrive after the views are unbound. Both branches therefore
     * check mSlideImage before using it.
     */
    void requestGetTopNews() {
        AppSession.getInstance().getTopNews(new APIResponseListener() {
            @Override
            public void onError(String message) {
                if (mSlideImage != null)
                    mSlideImage.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(Object results) {
                // The cast assumes getTopNews delivers a List<NewsJSON>. Any other type throws
                // ClassCastException here. A reply after a tile closed the menu has no slider.
                List<NewsJSON> listNews = (List<NewsJSON>) results;
                if (mSlideImage != null)
                    initSlideImage(listNews);
            }
        });
    }

    /**
     * A null or empty list hides the slider. Otherwise one ImageModel is built per news item, in
     * list order, so slide index i matches listNews index i. Callers must make sure mSlideImage is
     * bound.
     */
    public void initSlideImage(final List<NewsJSON> listNews) {
        if (listNews == null || listNews.isEmpty()) {
            mSlideImage.setVisibility(View.GONE);
        } else {
            final List<ImageModel> sliderImages = new ArrayList<>();
            for (NewsJSON news : listNews) {
                sliderImages.add(new ImageModel(news.title, news.thumbnail));
            }

            AppUtils.initSliderImage(getContext(), mSlideImage, sliderImages, true, new BaseSliderView.OnSliderClickListener() {
                @Override
                public void onSliderClick(BaseSliderView slider) {
                    // The "position" value from the slide's bundle is used as an index into the
                    // captured listNews. For example, position 2 opens the third news item.
                    int pos = slider.getBundle().getInt("position");
                    NewsJSON newsJSON = listNews.get(pos);
                    startActivity(WebViewActivity.getIntent(mContext, newsJSON.title, newsJSON.detail));
                }
            });
        }
    }

    /**
     * Clears enable on the shared MenuModel, so the change outlives this fragment. The tile is
     * forced visible whatever the layout's default, and the click listener captures menuModel and
     * reads its type only when tapped.
     */
    void initMenu(final MenuModel menuModel, View view, TextView title, ImageView imvIcon) {
        menuModel.enable = false;
        view.setVisibility(View.VISIBLE);
        title.setText(menuModel.title);
        imvIcon.setImageResource(menuModel.icon);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchScreen(menuModel.type);
            }
        });
    }

    /**
     * Always adds the "menu-item-type" extra, even when menuModel.type is null. MainActivity must
     * read the same key. finish() removes the menu activity, so back does not return to it.
     */
    void switchScreen(AppConstant.MENU_TYPE type) {
        Intent intent = new Intent(getActivity(), MainActivity.class);
        intent.putExtra("menu-item-type", type);
        startActivity(intent);
        getActivity().finish();
    }

    @Override
    public String getTagText() {
        return TAG;
    }
}
