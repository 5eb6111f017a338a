/*
 * Connects StaticPageFragment to its inflated layout. bind looks up each view by id in source and
 * stores the loading indicator, web view, message text and header title in the target's fields. It
 * also attaches click listeners that call doReload and doClickHeaderLeft, and unbind clears the
 * four fields again.
 */
package com.cybelio.aquazee.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cybelio.aquazee.R;
import com.wang.avi.AVLoadingIndicatorView;

public class StaticPageFragment$$ViewBinder<T extends StaticPageFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error quoting this description when the id is missing, so
    // every id used here must exist in the layout.
    view = finder.findRequiredView(source, R.id.avloadingIndicatorView, "field 'avloadingIndicatorView'");
    target.avloadingIndicatorView = finder.castView(view, R.id.avloadingIndicatorView, "field 'avloadingIndicatorView'");
    view = finder.findRequiredView(source, R.id.webView, "field 'webView'");
    target.webView = finder.castView(view, R.id.webView, "field 'webView'");
    view = finder.findRequiredView(source, R.id.tvnMessage, "field 'tvnMessage' and method 'doReload'");
    target.tvnMessage = finder.castView(view, R.id.tvnMessage, "field 'tvnMessage'");
    // The message text doubles as a retry button, and the debouncing listener drops rapid repeat
    // taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doReload();
      }
    });
    view = finder.findRequiredView(source, R.id.tvnHeaderTitle, "field 'tvnHeaderTitle'");
    target.tvnHeaderTitle = finder.castView(view, R.id.tvnHeaderTitle, "field 'tvnHeaderTitle'");
    // The left header icon gets only a click handler and no field, so unbind has nothing to clear
    // for it.
    view = finder.findRequiredView(source, R.id.imvHeaderIconLeft, "method 'doClickHeaderLeft'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClickHeaderLeft();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.avloadingIndicatorView = null;
    target.webView = null;
    target.tvnMessage = null;
    target.tvnHeaderTitle = null;
  }
}
