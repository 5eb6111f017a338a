/*
 * Links SlideMenuFragment_1's recyclerView field to the layout's view on bind and clears it on
 * unbind, so the fragment keeps no view after its view is destroyed.
 */
package com.cybelio.aquazee.fragment.slide_menu;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.cybelio.aquazee.R;

public class SlideMenuFragment_1$$ViewBinder<T extends SlideMenuFragment_1> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A layout without this id makes findRequiredView throw.
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.<RecyclerView>castView(view, R.id.recyclerView, "field 'recyclerView'");
  }

  @Override
  public void unbind(T target) {
    target.recyclerView = null;
  }
}
