/*
 * Connects ProductCategoriesFragment_3 to its layout. bind resolves the loading indicator,
 * recycler view and header title into the fragment's fields and attaches a click handler on the
 * left header icon that calls doClickHeaderLeft; unbind sets the three fields back to null.
 */
package com.cybelio.aquazee.fragment.product;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cybelio.aquazee.R;

public class ProductCategoriesFragment_3$$ViewBinder<T extends com.cybelio.aquazee.fragment.product.ProductCategoriesFragment_3> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id in the inflated layout makes findRequiredView fail, and castView then checks
    // the view against the field's type.
    view = finder.findRequiredView(source, R.id.avloadingIndicatorView, "field 'avloadingIndicatorView'");
    target.avloadingIndicatorView = finder.castView(view, R.id.avloadingIndicatorView, "field 'avloadingIndicatorView'");
    view = finder.findRequiredView(source, R.id.ultimate_recycler_view, "field 'ultimateRecyclerView'");
    target.ultimateRecyclerView = finder.castView(view, R.id.ultimate_recycler_view, "field 'ultimateRecyclerView'");
    view = finder.findRequiredView(source, R.id.tvnHeaderTitle, "field 'tvnHeaderTitle'");
    target.tvnHeaderTitle = finder.castView(view, R.id.tvnHeaderTitle, "field 'tvnHeaderTitle'");
    view = finder.findRequiredView(source, R.id.imvHeaderIconLeft, "method 'doClickHeaderLeft'");
    // Debouncing suppresses taps that follow each other quickly, so one burst of taps toggles the
    // drawer only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.doClickHeaderLeft();
        }
      });
  }

  /**
   * The listener on the header icon is left in place, and only the fields are cleared. The
   * fragment's null checks depend on that.
   */
  @Override public void unbind(T target) {
    target.avloadingIndicatorView = null;
    target.ultimateRecyclerView = null;
    target.tvnHeaderTitle = null;
  }
}
