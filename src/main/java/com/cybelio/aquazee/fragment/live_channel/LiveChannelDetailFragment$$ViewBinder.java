/*
 * Connects the detail fragment to its layout. Each of four view fields is looked up by id in
 * source and cast to that field's type. Two views get click handlers that call back into the
 * fragment. bind must run after the layout is inflated, and unbind clears the fields when the
 * views are released.
 */
package com.cybelio.aquazee.fragment.live_channel;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cybelio.aquazee.R;

public class LiveChannelDetailFragment$$ViewBinder<T extends com.cybelio.aquazee.fragment.live_channel.LiveChannelDetailFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws an exception naming this field if the layout has no view with this
    // id, so every id used here must exist in the detail layout.
    view = finder.findRequiredView(source, R.id.imgThumbnail, "field 'imgThumbnail'");
    target.imgThumbnail = finder.castView(view, R.id.imgThumbnail, "field 'imgThumbnail'");
    view = finder.findRequiredView(source, R.id.tvnShortDescription, "field 'tvnShortDescription'");
    target.tvnShortDescription = finder.castView(view, R.id.tvnShortDescription, "field 'tvnShortDescription'");
    view = finder.findRequiredView(source, R.id.tvnHeadLine, "field 'tvnHeadLine'");
    target.tvnHeadLine = finder.castView(view, R.id.tvnHeadLine, "field 'tvnHeadLine'");
    view = finder.findRequiredView(source, R.id.tvnHeaderTitle, "field 'tvnHeaderTitle'");
    target.tvnHeaderTitle = finder.castView(view, R.id.tvnHeaderTitle, "field 'tvnHeaderTitle'");
    view = finder.findRequiredView(source, R.id.btnReadMore, "method 'doReadMore'");
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap does not fire the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.doReadMore();
      }
    });
    view = finder.findRequiredView(source, R.id.imvHeaderIconLeft, "method 'doBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.doBack();
      }
    });
  }

  /**
   * Only the four fields are nulled; the click listeners are left on the views themselves.
   */
  @Override public void unbind(T target) {
    target.imgThumbnail = null;
    target.tvnShortDescription = null;
    target.tvnHeadLine = null;
    target.tvnHeaderTitle = null;
  }
}
