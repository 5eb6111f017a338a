/*
 * Binds the five text fields of an AllEventListAdapter_2.HolderListCell (tvTitle, textViewStatus,
 * tvnStart, tvnEnd and tvnLocation) to the views of its row, and clears them again. bind finds
 * each id with findRequiredView and casts it with castView. If the row layout is missing any of
 * these ids, or holds something other than a TextView under one of them, binding fails with a
 * message naming the field. unbind sets all five fields back to null.
 */
package com.cybelio.aquazee.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cybelio.aquazee.R;

public class AllEventListAdapter_2$HolderListCell$$ViewBinder<T extends AllEventListAdapter_2.HolderListCell> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.textViewEventTitle, "field 'tvTitle'");
    target.tvTitle = finder.<TextView>castView(view, R.id.textViewEventTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.textViewStatus, "field 'textViewStatus'");
    target.textViewStatus = finder.<TextView>castView(view, R.id.textViewStatus, "field 'textViewStatus'");
    view = finder.findRequiredView(source, R.id.tvnStart, "field 'tvnStart'");
    target.tvnStart = finder.<TextView>castView(view, R.id.tvnStart, "field 'tvnStart'");
    view = finder.findRequiredView(source, R.id.tvnEnd, "field 'tvnEnd'");
    target.tvnEnd = finder.<TextView>castView(view, R.id.tvnEnd, "field 'tvnEnd'");
    view = finder.findRequiredView(source, R.id.tvnLocation, "field 'tvnLocation'");
    target.tvnLocation = finder.<TextView>castView(view, R.id.tvnLocation, "field 'tvnLocation'");
  }

  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.textViewStatus = null;
    target.tvnStart = null;
    target.tvnEnd = null;
    target.tvnLocation = null;
  }
}
