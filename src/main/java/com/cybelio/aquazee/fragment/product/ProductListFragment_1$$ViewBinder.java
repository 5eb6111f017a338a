/*
 * Attaches ProductListFragment_1 to its layout. bind finds the recycler view, the loading
 * indicator and the header title by resource ID, casts each to its field's type and assigns it. It
 * then makes the header's left icon call doClickHeaderLeft through a debouncing click listener. A
 * missing ID or a wrong view type makes bind fail with an error naming the quoted field or method.
 */
package com.cybelio.aquazee.fragment.product;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cybelio.aquazee.R;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.wang.avi.AVLoadingIndicatorView;

public class ProductListFragment_1$$ViewBinder<T extends ProductListFragment_1> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ultimate_recycler_view, "field 'ultimateRecyclerView'");
    target.ultimateRecyclerView = finder.<UltimateRecyclerView>castView(view, R.id.ultimate_recycler_view, "field 'ultimateRecyclerView'");
    view = finder.findRequiredView(source, R.id.avloadingIndicatorView, "field 'avloadingIndicatorView'");
    target.avloadingIndicatorView = finder.<AVLoadingIndicatorView>castView(view, R.id.avloadingIndicatorView, "field 'avloadingIndicatorView'");
    view = finder.findRequiredView(source, R.id.tvnHeaderTitle, "field 'tvnHeaderTitle'");
    target.tvnHeaderTitle = finder.<TextView>castView(view, R.id.tvnHeaderTitle, "field 'tvnHeaderTitle'");
    view = finder.findRequiredView(source, R.id.imvHeaderIconLeft, "method 'doClickHeaderLeft'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.doClickHeaderLeft();
      }
    });
  }

  /**
   * unbind nulls the three view fields, after which the fragment's null check in onResume skips
   * setting the title.
   */
  @Override public void unbind(T target) {
    target.ultimateRecyclerView = null;
    target.avloadingIndicatorView = null;
    target.tvnHeaderTitle = null;
  }
}
