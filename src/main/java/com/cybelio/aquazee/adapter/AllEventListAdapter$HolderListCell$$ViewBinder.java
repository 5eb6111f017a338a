/*
 * Binds the four view fields of an AllEventListAdapter.HolderListCell to the views of its row, and
 * clears them again. bind looks up each id with findRequiredView and casts the result with
 * castView. If the row layout lacks imvThumb, textViewEventTitle, textViewStartDate or
 * textViewStatus, or holds the wrong view type under one of them, binding fails with a message
 * naming the field. unbind sets the same four fields back to null so the holder no longer refers
 * to the row's views.
 */
package com.cybelio.aquazee.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cybelio.aquazee.R;

public class AllEventListAdapter$HolderListCell$$ViewBinder<T extends AllEventListAdapter.HolderListCell> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.imvThumb, "field 'imvThumbnail'");
    target.imvThumbnail = finder.<ImageView>castView(view, R.id.imvThumb, "field 'imvThumbnail'");
    view = finder.findRequiredView(source, R.id.textViewEventTitle, "field 'tvTitle'");
    target.tvTitle = finder.<TextView>castView(view, R.id.textViewEventTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.textViewStartDate, "field 'textViewStartDate'");
    target.textViewStartDate = finder.<TextView>castView(view, R.id.textViewStartDate, "field 'textViewStartDate'");
    view = finder.findRequiredView(source, R.id.textViewStatus, "field 'textViewStatus'");
    target.textViewStatus = finder.<TextView>castView(view, R.id.textViewStatus, "field 'textViewStatus'");
  }

  @Override
  public void unbind(T target) {
    target.imvThumbnail = null;
    target.tvTitle = null;
    target.textViewStartDate = null;
    target.textViewStatus = null;
  }
}
