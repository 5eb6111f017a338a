/*
 * Displays one product that is handed over as a serialized ProductJSON. newInstance stores it in
 * the arguments, onCreate reads it back into productModel, and onInitView fills the image slider,
 * name, short description and headline from it. The header buttons open the product's long
 * description in a web view, open a comments screen chosen by the style setting, share the product
 * link, or go back. The slider's auto-cycling starts in onResume and stops in onPause, in both
 * cases only when isAutoCycle is true.
 */
package com.cybelio.aquazee.fragment.product;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.daimajia.slider.library.SliderLayout;
import com.cybelio.aquazee.R;
import com.cybelio.aquazee.activity.WebViewActivity;
import com.cybelio.aquazee.app.AppConstant;
import com.cybelio.aquazee.app.StyleSetting;
import com.cybelio.aquazee.base.BaseMainFragment;
import com.cybelio.aquazee.fragment.StyleFragment;
import com.cybelio.aquazee.helper.AppUtils;
import com.cybelio.aquazee.model.ImageModel;
import com.cybelio.aquazee.model.ProductJSON;
import com.cybelio.coreapp.CoreAppFragment;
import com.cybelio.coreapp.helper.IntentUtils;
import com.ogaclejapan.smarttablayout.utils.v4.Bundler;

import java.util.ArrayList;
import java.util.List;

public class ProductDetailFragment extends BaseMainFragment {

    public static final String TAG = ProductDetailFragment.class.getSimpleName();

    @Bind(R.id.slider)
    SliderLayout mSlideImage;
    @Bind(R.id.tvnShortDescription)
    TextView tvnShortDescription;
    @Bind(R.id.tvnHeadLine)
    TextView tvnHeadLine;
    @Bind(R.id.linearSlider)
    LinearLayout linearSlider;
    @Bind(R.id.tvnName)
    TextView tvnName;

    /**
     * Set only in onCreate, and dereferenced without null checks by onInitView and the click
     * handlers, so the fragment must be created through newInstance with a non-null product.
     */
    private ProductJSON productModel;
    @Bind(R.id.tvnHeaderTitle)
    TextView tvnHeaderTitle;
    /**
     * Defaults to false, in which case onResume and onPause leave the slider's cycling untouched.
     */
    boolean isAutoCycle;

    public static ProductDetailFragment newInstance(ProductJSON productModel){
        ProductDetailFragment fragment = new ProductDetailFragment();
        // The "product" key must match the one read back in onCreate.
        fragment.setArguments(new Bundler().putSerializable("product", productModel) .get());
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        productModel = (ProductJSON) getArguments().getSerializable("product");
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_product_detail;
    }

    @Override
    public void onInitView() {
        List<String> listSliderImage = this.productModel.listImage;
        // An empty image list hides the whole slider container. Otherwise each URL becomes one
        // ImageModel in list order, so three URLs give a three-slide slider.
        if (listSliderImage.size() == 0) {
            linearSlider.setVisibility(View.GONE);
        } else {
            List<ImageModel> sliderImages = new ArrayList<>();
            for (String urlImage : this.productModel.listImage) {
                sliderImages.add(new ImageModel(urlImage));
            }
            AppUtils.initSliderImage(getActivity(), mSlideImage, sliderImages, false, null);
        }

        tvnName.setText(productModel.name);
        tvnShortDescription.setText(productModel.shortDes);
        tvnHeadLine.setText(productModel.headline);

        // This listener goes on the share icon found through the host activity and shares the app
        // name with the product link, whereas doShare passes the product name.
        getActivity().findViewById(R.id.imvHeaderShare).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = IntentUtils.shareText(getString(R.string.app_name), productModel.linkTo);
                startActivity(intent);
            }
        });
    }

    @Override
    public String getTagText() {
        return TAG;
    }

    @Override
    public void onResume() {
        super.onResume();
        // mSlideImage is null whenever views are not bound, so the check avoids calling into a
        // missing slider.
        if (mSlideImage != null && this.isAutoCycle) {
            mSlideImage.startAutoCycle();
        }

        tvnHeaderTitle.setText("Product Detail");
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mSlideImage != null && this.isAutoCycle) {
            mSlideImage.stopAutoCycle();
        }
    }

    @OnClick(R.id.btnReadMore)
    void doReadMore(){
        startActivity(WebViewActivity.getIntent(mContext, productModel.name, productModel.description, productModel.linkTo));
    }

    @OnClick(R.id.imvHeaderComment)
    void doComment() {
        CoreAppFragment fragment;
        // When no style is selected for the comment screen (null or NONE), a generic StyleFragment
        // titled with the comments string is shown; otherwise StyleSetting builds the fragment for
        // the chosen style. Either way it receives the same bundle, with the product name as
        // "title" and its id as "post-id".
        AppConstant.STYLE_TYPE styleType = StyleSetting.getInstance().getStyleSelectedByScreen(AppConstant.SCREEN_NAME.COMMENT_SCREEN);
        Bundle bundle = new Bundle();
        bundle.putString("title", productModel.name);
        bundle.putInt("post-id", productModel.id);
        if (styleType == null || styleType == AppConstant.STYLE_TYPE.NONE) {
            fragment = StyleFragment.newInstance(getString(R.string.comments), AppConstant.SCREEN_NAME.COMMENT_SCREEN, bundle);
        } else {
            fragment = StyleSetting.getInstance().getFragmentByStyle(AppConstant.SCREEN_NAME.COMMENT_SCREEN, styleType, bundle);
        }
        mHostActivityInterface.addFragment(fragment, true);
    }

    @OnClick(R.id.imvHeaderShare)
    void doShare() {
        Intent intent = IntentUtils.shareText(productModel.name, productModel.linkTo);
        startActivity(intent);
    }

    @OnClick(R.id.imvHeaderIconLeft)
    void doBack() {
        onBackPressed();
    }
}
