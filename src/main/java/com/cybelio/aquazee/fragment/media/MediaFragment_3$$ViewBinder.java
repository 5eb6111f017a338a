/*
 * Binds MediaFragment_3 to its layout by finding the loader, recycler and header title views by id
 * and storing them in the fragment, and hooks the left header icon to doClickHeaderLeft, while
 * unbind sets those fields back to null.
 */
package com.cybelio.aquazee.fragment.media;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cybelio.aquazee.R;

public class MediaFragment_3$$ViewBinder<T extends MediaFragment_3> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each of these views is required, so findRequiredView fails if the layout lacks one.
    view = finder.findRequiredView(source, R.id.avloadingIndicatorView, "field 'avloadingIndicatorView'");
    target.avloadingIndicatorView = finder.castView(view, R.id.avloadingIndicatorView, "field 'avloadingIndicatorView'");
    view = finder.findRequiredView(source, R.id.ultimate_recycler_view, "field 'ultimateRecyclerView'");
    target.ultimateRecyclerView = finder.castView(view, R.id.ultimate_recycler_view, "field 'ultimateRecyclerView'");
    view = finder.findRequiredView(source, R.id.tvnHeaderTitle, "field 'tvnHeaderTitle'");
    target.tvnHeaderTitle = finder.castView(view, R.id.tvnHeaderTitle, "field 'tvnHeaderTitle'");
    view = finder.findRequiredView(source, R.id.imvHeaderIconLeft, "method 'doClickHeaderLeft'");
    // Debounced, so a second tap made before the first is handled does nothing.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClickHeaderLeft();
      }
    });
  }

  @Override public void unbind(T target) {
    // The header icon's click listener is left in place; only the fields are cleared.
    target.avloadingIndicatorView = null;
    target.ultimateRecyclerView = null;
    target.tvnHeaderTitle = null;
  }
}
