/*
 * Connects ThemeFragment to its layout. bind stores the recycler view in the target and makes the
 * header's Done view call doSave and the customize button call doCustomize. unbind clears the one
 * field.
 */
package com.cybelio.aquazee.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cybelio.aquazee.R;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;

public class ThemeFragment$$ViewBinder<T extends ThemeFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this description if the layout lacks the id.
    view = finder.findRequiredView(source, R.id.ultimate_recycler_view, "field 'ultimateRecyclerView'");
    target.ultimateRecyclerView = finder.castView(view, R.id.ultimate_recycler_view, "field 'ultimateRecyclerView'");
    view = finder.findRequiredView(source, R.id.tvnHeaderDone, "method 'doSave'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doSave();
      }
    });
    // Like Done, the customize button is bound only to a method, so unbind leaves it alone.
    view = finder.findRequiredView(source, R.id.btnCustomize, "method 'doCustomize'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doCustomize();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.ultimateRecyclerView = null;
  }
}
