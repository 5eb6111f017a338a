/*
 * Binds the recycler view and the loading indicator of an UpComingEventListFragment_1 from its
 * layout by id, failing with the field name if either is missing. unbind nulls both fields so the
 * fragment drops its view references. The fragment's null check on ultimateRecyclerView depends on
 * that.
 */
package com.cybelio.aquazee.fragment.event;

import android.view.View;

import butterknife.ButterKnife;

import com.cybelio.aquazee.R;

public class UpComingEventListFragment_1$$ViewBinder<T extends UpComingEventListFragment_1> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ultimate_recycler_view, "field 'ultimateRecyclerView'");
    target.ultimateRecyclerView = finder.castView(view, R.id.ultimate_recycler_view, "field 'ultimateRecyclerView'");
    view = finder.findRequiredView(source, R.id.avloadingIndicatorView, "field 'avloadingIndicatorView'");
    target.avloadingIndicatorView = finder.castView(view, R.id.avloadingIndicatorView, "field 'avloadingIndicatorView'");
  }

  @Override
  public void unbind(T target) {
    target.ultimateRecyclerView = null;
    target.avloadingIndicatorView = null;
  }
}
