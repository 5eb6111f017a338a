/*
 * Fills an image slider from a list of image models, then picks a page transition at random using
 * a helper that excludes two of the transformer indexes.
 */
package com.cybelio.aquazee.helper;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.daimajia.slider.library.Animations.DescriptionAnimation;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.DefaultSliderView;
import com.daimajia.slider.library.SliderTypes.TextSliderView;
import com.cybelio.aquazee.model.ImageModel;
import com.cybelio.coreapp.helper.Logger;

import java.util.List;
import java.util.Random;

public class AppUtils {

    public static void initSliderImage(Context context, SliderLayout sliderImageLayout, List<ImageModel> sliderImages, boolean isShowDescription, BaseSliderView.OnSliderClickListener listener) {
        sliderImageLayout.removeAllSliders();
        for (int i = 0; i < sliderImages.size(); i++) {
            ImageModel sliderImageJson = sliderImages.get(i);
            BaseSliderView sliderView;
            // A text slide is used only when descriptions are wanted and the title is non-empty;
            // otherwise a plain image slide is shown.
            if (isShowDescription && !TextUtils.isEmpty(sliderImageJson.title))
                sliderView = new TextSliderView(context);
            else
                sliderView = new DefaultSliderView(context);
            sliderView
                    .description(sliderImageJson.title)
                    .image(sliderImageJson.url)
                    .setScaleType(BaseSliderView.ScaleType.CenterCrop);
            if (listener != null) {
                sliderView.setOnSliderClickListener(listener);
                // Each slide gets its own bundle holding its list index under "position", so the
                // click listener can tell which image was tapped.
                sliderView.bundle(new Bundle());
                sliderView.getBundle().putInt("position", i);
            }
            sliderImageLayout.addSlider(sliderView);
        }
        // This Accordion transformer is replaced by the random one set at the end.
        sliderImageLayout.setPresetTransformer(SliderLayout.Transformer.Accordion);
        sliderImageLayout.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
        sliderImageLayout.setCustomAnimation(new DescriptionAnimation());
        sliderImageLayout.setDuration(10000);
        sliderImageLayout.setPresetTransformer(AppUtils.getSlideImageAnimationID());
    }

    public static int getSlideImageAnimationID() {
        Random random = new Random();
        // Picks an index from 0 to one less than the number of transformers, and turns 5 and 6
        // into 4. With n transformers, index 4 therefore comes up with chance 3/n, and 5 and 6
        // never occur.
        int idAnimation = random.nextInt(SliderLayout.Transformer.values().length);
        if (idAnimation == 5 || idAnimation == 6) {
            idAnimation = 4;
        }
        Logger.d("getSlideImageAnimationID", String.valueOf(idAnimation));
        return idAnimation;

    }
}
