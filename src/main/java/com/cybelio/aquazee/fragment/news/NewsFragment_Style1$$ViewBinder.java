/*
 * Binds NewsFragment_Style1's recycler view, loading indicator and header title for ButterKnife.
 * bind casts each required view into its field and forwards debounced taps on the left header icon
 * and the search icon to doClickHeaderLeft and doSearch. unbind sets the three fields back to
 * null. A layout missing any of these ids makes bind fail.
 */
package com.cybelio.aquazee.fragment.news;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cybelio.aquazee.R;

public class NewsFragment_Style1$$ViewBinder<T extends com.cybelio.aquazee.fragment.news.NewsFragment_Style1> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ultimate_recycler_view, "field 'ultimateRecyclerView'");
    target.ultimateRecyclerView = finder.castView(view, R.id.ultimate_recycler_view, "field 'ultimateRecyclerView'");
    view = finder.findRequiredView(source, R.id.avloadingIndicatorView, "field 'avloadingIndicatorView'");
    target.avloadingIndicatorView = finder.castView(view, R.id.avloadingIndicatorView, "field 'avloadingIndicatorView'");
    view = finder.findRequiredView(source, R.id.tvnHeaderTitle, "field 'tvnHeaderTitle'");
    target.tvnHeaderTitle = finder.castView(view, R.id.tvnHeaderTitle, "field 'tvnHeaderTitle'");
    // The two header icons get listeners only, with no field, so unbind leaves them alone.
    view = finder.findRequiredView(source, R.id.imvHeaderIconLeft, "method 'doClickHeaderLeft'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.doClickHeaderLeft();
        }
      });
    view = finder.findRequiredView(source, R.id.imvHeaderSearch, "method 'doSearch'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.doSearch();
        }
      });
  }

  /**
   * Only the field references are cleared; the listeners stay on the icon views.
   */
  @Override
  public void unbind(T target) {
    target.ultimateRecyclerView = null;
    target.avloadingIndicatorView = null;
    target.tvnHeaderTitle = null;
  }
}
