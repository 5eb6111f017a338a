/*
 * Binds the category grid fragment's two views. bind looks up the recycler view and the loading
 * indicator by id, failing if either is missing, and casts them into the target's fields. unbind
 * sets both fields back to null.
 */
package com.cybelio.aquazee.fragment.news;

import android.view.View;

import butterknife.ButterKnife;

import com.cybelio.aquazee.R;

public class NewsCategoriesFragment_5$$ViewBinder<T extends com.cybelio.aquazee.fragment.news.NewsCategoriesFragment_5> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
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
