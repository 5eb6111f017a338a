/*
 * Connects a NewsFragment_Style6 to its inflated views. bind finds four views by id and stores
 * them in the fragment's fields. It then attaches click listeners to the left header icon and the
 * search icon, which call doClickHeaderLeft and doSearch. unbind sets only the four view fields
 * back to null and leaves the click listeners on their views.
 */
package com.cybelio.aquazee.fragment.news;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.daimajia.slider.library.SliderLayout;
import com.cybelio.aquazee.R;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.wang.avi.AVLoadingIndicatorView;

public class NewsFragment_Style6$$ViewBinder<T extends NewsFragment_Style6> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from the layout, and castView throws when the
    // view's type does not fit the field. The quoted string names the field or method in that
    // error.
    view = finder.findRequiredView(source, R.id.tvnHeaderTitle, "field 'tvnHeaderTitle'");
    target.tvnHeaderTitle = finder.castView(view, R.id.tvnHeaderTitle, "field 'tvnHeaderTitle'");
    view = finder.findRequiredView(source, R.id.ultimate_recycler_view, "field 'ultimateRecyclerView'");
    target.ultimateRecyclerView = finder.castView(view, R.id.ultimate_recycler_view, "field 'ultimateRecyclerView'");
    view = finder.findRequiredView(source, R.id.avloadingIndicatorView, "field 'avloadingIndicatorView'");
    target.avloadingIndicatorView = finder.castView(view, R.id.avloadingIndicatorView, "field 'avloadingIndicatorView'");
    view = finder.findRequiredView(source, R.id.slide_image, "field 'mSlideImage'");
    target.mSlideImage = finder.castView(view, R.id.slide_image, "field 'mSlideImage'");
    view = finder.findRequiredView(source, R.id.imvHeaderIconLeft, "method 'doClickHeaderLeft'");
    // DebouncingOnClickListener ignores a repeat click that comes before the previous one has been
    // processed, so a quick double tap calls doClickHeaderLeft once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClickHeaderLeft();
      }
    });
    view = finder.findRequiredView(source, R.id.imvHeaderSearch, "method 'doSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doSearch();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.tvnHeaderTitle = null;
    target.ultimateRecyclerView = null;
    target.avloadingIndicatorView = null;
    target.mSlideImage = null;
  }
}
