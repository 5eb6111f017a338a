/*
 * Binds NewsDetailFragment's views and header clicks for ButterKnife. bind looks up each view by
 * id in the source, casts it into the matching fragment field, and attaches
 * DebouncingOnClickListeners that forward taps to doReload, doBack, doComment and doShare. unbind
 * sets the five view fields back to null. Every lookup uses findRequiredView, so a layout missing
 * any of these ids makes bind fail, and the description string names the field or method involved.
 */
package com.cybelio.aquazee.fragment.news;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cybelio.aquazee.R;

public class NewsDetailFragment$$ViewBinder<T extends com.cybelio.aquazee.fragment.news.NewsDetailFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.avloadingIndicatorView, "field 'avloadingIndicatorView'");
    target.avloadingIndicatorView = finder.castView(view, R.id.avloadingIndicatorView, "field 'avloadingIndicatorView'");
    view = finder.findRequiredView(source, R.id.webView, "field 'webView'");
    target.webView = finder.castView(view, R.id.webView, "field 'webView'");
    // tvnMessage is both a field and a click target, so one lookup serves the cast and the reload
    // listener.
    view = finder.findRequiredView(source, R.id.tvnMessage, "field 'tvnMessage' and method 'doReload'");
    target.tvnMessage = finder.castView(view, R.id.tvnMessage, "field 'tvnMessage'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.doReload();
        }
      });
    view = finder.findRequiredView(source, R.id.tvnHeaderTitle, "field 'tvnHeaderTitle'");
    target.tvnHeaderTitle = finder.castView(view, R.id.tvnHeaderTitle, "field 'tvnHeaderTitle'");
    view = finder.findRequiredView(source, R.id.ad_view, "field 'mAdView'");
    target.mAdView = finder.castView(view, R.id.ad_view, "field 'mAdView'");
    // The three header icons are looked up only to attach listeners, so they get no field and
    // unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.imvHeaderIconLeft, "method 'doBack'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.doBack();
        }
      });
    view = finder.findRequiredView(source, R.id.imvHeaderComment, "method 'doComment'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.doComment();
        }
      });
    view = finder.findRequiredView(source, R.id.imvHeaderShare, "method 'doShare'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.doShare();
        }
      });
  }

  /**
   * The click listeners stay on the views; only the five field references are cleared here.
   */
  @Override
  public void unbind(T target) {
    target.avloadingIndicatorView = null;
    target.webView = null;
    target.tvnMessage = null;
    target.tvnHeaderTitle = null;
    target.mAdView = null;
  }
}
