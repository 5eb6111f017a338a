/*
 * Connects ProductDetailFragment to its layout. bind looks up six required views in the source by
 * resource ID, casts each to its field type and stores it on the fragment. It then attaches four
 * click listeners that call the fragment's read-more, comment, share and back methods. bind has to
 * run before the fragment reads any of those fields, and unbind clears the six view fields
 * afterwards. Each listener is a DebouncingOnClickListener, which ignores clicks that arrive in
 * quick succession.
 */
package com.cybelio.aquazee.fragment.product;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.daimajia.slider.library.SliderLayout;
import com.cybelio.aquazee.R;

public class ProductDetailFragment$$ViewBinder<T extends ProductDetailFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field if the layout lacks this ID,
    // and castView does the same when the view is not a SliderLayout, so the layout and the field
    // types must stay in step.
    view = finder.findRequiredView(source, R.id.slider, "field 'mSlideImage'");
    target.mSlideImage = finder.<SliderLayout>castView(view, R.id.slider, "field 'mSlideImage'");
    view = finder.findRequiredView(source, R.id.tvnShortDescription, "field 'tvnShortDescription'");
    target.tvnShortDescription = finder.<TextView>castView(view, R.id.tvnShortDescription, "field 'tvnShortDescription'");
    view = finder.findRequiredView(source, R.id.tvnHeadLine, "field 'tvnHeadLine'");
    target.tvnHeadLine = finder.<TextView>castView(view, R.id.tvnHeadLine, "field 'tvnHeadLine'");
    view = finder.findRequiredView(source, R.id.linearSlider, "field 'linearSlider'");
    target.linearSlider = finder.<LinearLayout>castView(view, R.id.linearSlider, "field 'linearSlider'");
    view = finder.findRequiredView(source, R.id.tvnName, "field 'tvnName'");
    target.tvnName = finder.<TextView>castView(view, R.id.tvnName, "field 'tvnName'");
    view = finder.findRequiredView(source, R.id.tvnHeaderTitle, "field 'tvnHeaderTitle'");
    target.tvnHeaderTitle = finder.<TextView>castView(view, R.id.tvnHeaderTitle, "field 'tvnHeaderTitle'");
    view = finder.findRequiredView(source, R.id.btnReadMore, "method 'doReadMore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.doReadMore();
      }
    });
    view = finder.findRequiredView(source, R.id.imvHeaderComment, "method 'doComment'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.doComment();
      }
    });
    // The fragment's onInitView also sets a click listener on the activity's view with this ID; on
    // any one view only the most recently set listener runs.
    view = finder.findRequiredView(source, R.id.imvHeaderShare, "method 'doShare'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.doShare();
      }
    });
    view = finder.findRequiredView(source, R.id.imvHeaderIconLeft, "method 'doBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.doBack();
      }
    });
  }

  /**
   * Only the view fields are cleared; the click listeners stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.mSlideImage = null;
    target.tvnShortDescription = null;
    target.tvnHeadLine = null;
    target.linearSlider = null;
    target.tvnName = null;
    target.tvnHeaderTitle = null;
  }
}
