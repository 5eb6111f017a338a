/*
 * Connects a ServiceListFragment_1 to its inflated layout. bind looks up the recycler view,
 * loading indicator and header title by id, stores them in the fragment's fields, and routes
 * clicks on the left header icon to doClickHeaderLeft. unbind nulls those three fields again.
 */
package com.cybelio.aquazee.fragment.service;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cybelio.aquazee.R;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.wang.avi.AVLoadingIndicatorView;

public class ServiceListFragment_1$$ViewBinder<T extends ServiceListFragment_1> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, naming the field, when the id is missing from the layout, so the
    // layout must contain all four views.
    view = finder.findRequiredView(source, R.id.ultimate_recycler_view, "field 'ultimateRecyclerView'");
    target.ultimateRecyclerView = finder.castView(view, R.id.ultimate_recycler_view, "field 'ultimateRecyclerView'");
    view = finder.findRequiredView(source, R.id.avloadingIndicatorView, "field 'avloadingIndicatorView'");
    target.avloadingIndicatorView = finder.castView(view, R.id.avloadingIndicatorView, "field 'avloadingIndicatorView'");
    view = finder.findRequiredView(source, R.id.tvnHeaderTitle, "field 'tvnHeaderTitle'");
    target.tvnHeaderTitle = finder.castView(view, R.id.tvnHeaderTitle, "field 'tvnHeaderTitle'");
    view = finder.findRequiredView(source, R.id.imvHeaderIconLeft, "method 'doClickHeaderLeft'");
    // The debouncing listener drops repeated clicks that arrive in quick succession, so one double
    // tap does not toggle the drawer twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClickHeaderLeft();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the click listener stays attached to the icon view.
    target.ultimateRecyclerView = null;
    target.avloadingIndicatorView = null;
    target.tvnHeaderTitle = null;
  }
}
