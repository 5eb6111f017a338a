/*
 * Binds the search fragment's views and its back action to a target. bind finds five required
 * views in the source by id and casts each into its field on the target. It also wires the left
 * header icon so a click calls doClickHeaderLeft. unbind sets the five fields back to null, which
 * is what lets the fragment's null checks detect a torn-down view.
 */
package com.cybelio.aquazee.fragment.news;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cybelio.aquazee.R;

public class NewsBySearchFragment$$ViewBinder<T extends com.cybelio.aquazee.fragment.news.NewsBySearchFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description when the id is absent, so the layout must
    // contain every one of these views.
    view = finder.findRequiredView(source, R.id.ultimate_recycler_view, "field 'ultimateRecyclerView'");
    target.ultimateRecyclerView = finder.castView(view, R.id.ultimate_recycler_view, "field 'ultimateRecyclerView'");
    view = finder.findRequiredView(source, R.id.avloadingIndicatorView, "field 'avloadingIndicatorView'");
    target.avloadingIndicatorView = finder.castView(view, R.id.avloadingIndicatorView, "field 'avloadingIndicatorView'");
    view = finder.findRequiredView(source, R.id.edtHeaderSearch, "field 'edtHeaderSearch'");
    target.edtHeaderSearch = finder.castView(view, R.id.edtHeaderSearch, "field 'edtHeaderSearch'");
    view = finder.findRequiredView(source, R.id.tag_group, "field 'tagGroup'");
    target.tagGroup = finder.castView(view, R.id.tag_group, "field 'tagGroup'");
    view = finder.findRequiredView(source, R.id.tags_layout, "field 'tagslayout'");
    target.tagslayout = finder.castView(view, R.id.tags_layout, "field 'tagslayout'");
    view = finder.findRequiredView(source, R.id.imvHeaderIconLeft, "method 'doClickHeaderLeft'");
    // The debouncing listener drops clicks that arrive in quick succession, so a burst of taps
    // calls doClickHeaderLeft once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.doClickHeaderLeft();
        }
      });
  }

  /**
   * Only the five view fields are cleared; the click listener set in bind stays on the icon view.
   */
  @Override public void unbind(T target) {
    target.ultimateRecyclerView = null;
    target.avloadingIndicatorView = null;
    target.edtHeaderSearch = null;
    target.tagGroup = null;
    target.tagslayout = null;
  }
}
