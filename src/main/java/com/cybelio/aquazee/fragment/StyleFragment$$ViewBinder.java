/*
 * Connects StyleFragment to its layout. bind stores the recycler view, screen-name text and header
 * title in the target's fields and makes the header's Done view call doSave. unbind clears those
 * three fields.
 */
package com.cybelio.aquazee.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cybelio.aquazee.R;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;

public class StyleFragment$$ViewBinder<T extends StyleFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes findRequiredView fail with this description in its error, so the layout
    // must contain every id bound here.
    view = finder.findRequiredView(source, R.id.ultimate_recycler_view, "field 'ultimateRecyclerView'");
    target.ultimateRecyclerView = finder.castView(view, R.id.ultimate_recycler_view, "field 'ultimateRecyclerView'");
    view = finder.findRequiredView(source, R.id.tvnScreenName, "field 'tvnScreenName'");
    target.tvnScreenName = finder.castView(view, R.id.tvnScreenName, "field 'tvnScreenName'");
    view = finder.findRequiredView(source, R.id.tvnHeaderTitle, "field 'tvnHeaderTitle'");
    target.tvnHeaderTitle = finder.castView(view, R.id.tvnHeaderTitle, "field 'tvnHeaderTitle'");
    // Done is wired only to a method, so there is no field to clear in unbind, and repeat taps on
    // it are debounced.
    view = finder.findRequiredView(source, R.id.tvnHeaderDone, "method 'doSave'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doSave();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.ultimateRecyclerView = null;
    target.tvnScreenName = null;
    target.tvnHeaderTitle = null;
  }
}
