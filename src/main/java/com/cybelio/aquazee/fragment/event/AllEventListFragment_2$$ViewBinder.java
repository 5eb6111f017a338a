/*
 * Finds the recycler view and the loading indicator by id, casts them and stores them in
 * AllEventListFragment_2's fields; unbind sets both back to null.
 */
package com.cybelio.aquazee.fragment.event;

import android.view.View;

import butterknife.ButterKnife;

import com.cybelio.aquazee.R;

public class AllEventListFragment_2$$ViewBinder<T extends AllEventListFragment_2> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is missing from the
    // inflated layout.
    view = finder.findRequiredView(source, R.id.ultimate_recycler_view, "field 'ultimateRecyclerView'");
    target.ultimateRecyclerView = finder.castView(view, R.id.ultimate_recycler_view, "field 'ultimateRecyclerView'");
    view = finder.findRequiredView(source, R.id.avloadingIndicatorView, "field 'avloadingIndicatorView'");
    target.avloadingIndicatorView = finder.castView(view, R.id.avloadingIndicatorView, "field 'avloadingIndicatorView'");
  }

  @Override public void unbind(T target) {
    target.ultimateRecyclerView = null;
    target.avloadingIndicatorView = null;
  }
}
