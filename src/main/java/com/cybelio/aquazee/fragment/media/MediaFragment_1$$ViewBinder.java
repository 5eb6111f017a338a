/*
 * Connects MediaFragment_1 to its layout: bind looks up the loader, recycler and header title
 * views by id, casts them into the fragment's fields, and routes taps on the left header icon to
 * doClickHeaderLeft, while unbind clears those fields.
 */
package com.cybelio.aquazee.fragment.media;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cybelio.aquazee.R;

public class MediaFragment_1$$ViewBinder<T extends MediaFragment_1> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when an id is absent from the layout, so every id here must exist.
    view = finder.findRequiredView(source, R.id.avloadingIndicatorView, "field 'avloadingIndicatorView'");
    target.avloadingIndicatorView = finder.castView(view, R.id.avloadingIndicatorView, "field 'avloadingIndicatorView'");
    view = finder.findRequiredView(source, R.id.ultimate_recycler_view, "field 'ultimateRecyclerView'");
    target.ultimateRecyclerView = finder.castView(view, R.id.ultimate_recycler_view, "field 'ultimateRecyclerView'");
    view = finder.findRequiredView(source, R.id.tvnHeaderTitle, "field 'tvnHeaderTitle'");
    target.tvnHeaderTitle = finder.castView(view, R.id.tvnHeaderTitle, "field 'tvnHeaderTitle'");
    view = finder.findRequiredView(source, R.id.imvHeaderIconLeft, "method 'doClickHeaderLeft'");
    // The debouncing listener drops a tap that comes in before the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClickHeaderLeft();
      }
    });
  }

  @Override public void unbind(T target) {
    // Only the fields are cleared; the click listener stays on the view.
    target.avloadingIndicatorView = null;
    target.ultimateRecyclerView = null;
    target.tvnHeaderTitle = null;
  }
}
