/*
 * Binds the nineteen view fields of MainMenuFragment_Style_3 from a layout and clears them again.
 * bind fills six groups of container, title and icon for the menu tiles, then the news slider,
 * each by a required lookup followed by a cast to the field's declared type. unbind sets the same
 * nineteen fields back to null. The fragment's network callbacks check mSlideImage for null, so
 * they depend on unbind having run once the views are gone.
 */
package com.cybelio.aquazee.fragment.main_menu;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.daimajia.slider.library.SliderLayout;
import com.cybelio.aquazee.R;

/**
 * T is bounded by the fragment type, so this binder can fill the same fields on any subclass of
 * MainMenuFragment_Style_3.
 */
public class MainMenuFragment_Style_3$$ViewBinder<T extends com.cybelio.aquazee.fragment.main_menu.MainMenuFragment_Style_3> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the root searched for each id. findRequiredView fails with an IllegalStateException
   * quoting the description string when an id is absent, so the layout must contain all nineteen
   * ids. castView then converts the found view to the field's type and throws if the view has a
   * different class.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup and cast pair reuses the local view, so every pair must finish before the next
    // lookup overwrites it.
    view = finder.findRequiredView(source, R.id.linearLayout1, "field 'linearLayout1'");
    target.linearLayout1 = finder.castView(view, R.id.linearLayout1, "field 'linearLayout1'");
    view = finder.findRequiredView(source, R.id.tvnMenu1, "field 'tvnMenu1'");
    target.tvnMenu1 = finder.castView(view, R.id.tvnMenu1, "field 'tvnMenu1'");
    view = finder.findRequiredView(source, R.id.imvMenu1, "field 'imvMenu1'");
    target.imvMenu1 = finder.castView(view, R.id.imvMenu1, "field 'imvMenu1'");
    view = finder.findRequiredView(source, R.id.linearLayout2, "field 'linearLayout2'");
    target.linearLayout2 = finder.castView(view, R.id.linearLayout2, "field 'linearLayout2'");
    view = finder.findRequiredView(source, R.id.tvnMenu2, "field 'tvnMenu2'");
    target.tvnMenu2 = finder.castView(view, R.id.tvnMenu2, "field 'tvnMenu2'");
    view = finder.findRequiredView(source, R.id.imvMenu2, "field 'imvMenu2'");
    target.imvMenu2 = finder.castView(view, R.id.imvMenu2, "field 'imvMenu2'");
    view = finder.findRequiredView(source, R.id.linearLayout3, "field 'linearLayout3'");
    target.linearLayout3 = finder.castView(view, R.id.linearLayout3, "field 'linearLayout3'");
    view = finder.findRequiredView(source, R.id.tvnMenu3, "field 'tvnMenu3'");
    target.tvnMenu3 = finder.castView(view, R.id.tvnMenu3, "field 'tvnMenu3'");
    view = finder.findRequiredView(source, R.id.imvMenu3, "field 'imvMenu3'");
    target.imvMenu3 = finder.castView(view, R.id.imvMenu3, "field 'imvMenu3'");
    view = finder.findRequiredView(source, R.id.linearLayout4, "field 'linearLayout4'");
    target.linearLayout4 = finder.castView(view, R.id.linearLayout4, "field 'linearLayout4'");
    view = finder.findRequiredView(source, R.id.tvnMenu4, "field 'tvnMenu4'");
    target.tvnMenu4 = finder.castView(view, R.id.tvnMenu4, "field 'tvnMenu4'");
    view = finder.findRequiredView(source, R.id.imvMenu4, "field 'imvMenu4'");
    target.imvMenu4 = finder.castView(view, R.id.imvMenu4, "field 'imvMenu4'");
    view = finder.findRequiredView(source, R.id.linearLayout5, "field 'linearLayout5'");
    target.linearLayout5 = finder.castView(view, R.id.linearLayout5, "field 'linearLayout5'");
    view = finder.findRequiredView(source, R.id.tvnMenu5, "field 'tvnMenu5'");
    target.tvnMenu5 = finder.castView(view, R.id.tvnMenu5, "field 'tvnMenu5'");
    view = finder.findRequiredView(source, R.id.imvMenu5, "field 'imvMenu5'");
    target.imvMenu5 = finder.castView(view, R.id.imvMenu5, "field 'imvMenu5'");
    view = finder.findRequiredView(source, R.id.linearLayout6, "field 'linearLayout6'");
    target.linearLayout6 = finder.castView(view, R.id.linearLayout6, "field 'linearLayout6'");
    view = finder.findRequiredView(source, R.id.tvnMenu6, "field 'tvnMenu6'");
    target.tvnMenu6 = finder.castView(view, R.id.tvnMenu6, "field 'tvnMenu6'");
    view = finder.findRequiredView(source, R.id.imvMenu6, "field 'imvMenu6'");
    target.imvMenu6 = finder.castView(view, R.id.imvMenu6, "field 'imvMenu6'");
    // The id slide_image feeds the field mSlideImage. The description names the field, not the id,
    // so an error message points at the Java field.
    view = finder.findRequiredView(source, R.id.slide_image, "field 'mSlideImage'");
    target.mSlideImage = finder.castView(view, R.id.slide_image, "field 'mSlideImage'");
  }

  /**
   * Every field bound above is cleared here, which lets the views be released. Afterwards the
   * fragment's callbacks find mSlideImage null and skip their work.
   */
  @Override public void unbind(T target) {
    target.linearLayout1 = null;
    target.tvnMenu1 = null;
    target.imvMenu1 = null;
    target.linearLayout2 = null;
    target.tvnMenu2 = null;
    target.imvMenu2 = null;
    target.linearLayout3 = null;
    target.tvnMenu3 = null;
    target.imvMenu3 = null;
    target.linearLayout4 = null;
    target.tvnMenu4 = null;
    target.imvMenu4 = null;
    target.linearLayout5 = null;
    target.tvnMenu5 = null;
    target.imvMenu5 = null;
    target.linearLayout6 = null;
    target.tvnMenu6 = null;
    target.imvMenu6 = null;
    target.mSlideImage = null;
  }
}
