/*
 * Connects the channel list fragment to its layout. The recycler view, loading indicator and
 * header title are looked up by id and cast to the fields' types. The header's left icon gets a
 * debounced click handler that calls doClickHeaderLeft. unbind clears the three fields but leaves
 * the click listener on the view.
 */
package com.cybelio.aquazee.fragment.live_channel;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cybelio.aquazee.R;

public class LiveChannelFragment$$ViewBinder<T extends com.cybelio.aquazee.fragment.live_channel.LiveChannelFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id throws with this field's name in the message, so the list layout must contain
    // all four ids used in bind.
    view = finder.findRequiredView(source, R.id.ultimate_recycler_view, "field 'ultimateRecyclerView'");
    target.ultimateRecyclerView = finder.castView(view, R.id.ultimate_recycler_view, "field 'ultimateRecyclerView'");
    view = finder.findRequiredView(source, R.id.avloadingIndicatorView, "field 'avloadingIndicatorView'");
    target.avloadingIndicatorView = finder.castView(view, R.id.avloadingIndicatorView, "field 'avloadingIndicatorView'");
    view = finder.findRequiredView(source, R.id.tvnHeaderTitle, "field 'tvnHeaderTitle'");
    target.tvnHeaderTitle = finder.castView(view, R.id.tvnHeaderTitle, "field 'tvnHeaderTitle'");
    view = finder.findRequiredView(source, R.id.imvHeaderIconLeft, "method 'doClickHeaderLeft'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.doClickHeaderLeft();
      }
    });
  }

  @Override public void unbind(T target) {
    target.ultimateRecyclerView = null;
    target.avloadingIndicatorView = null;
    target.tvnHeaderTitle = null;
  }
}
