/*
 * Binds the five view fields of a ListNewsAdapter.HolderListCell to the views of its row and
 * clears them again. These are the ImageView imvThumbnail and the TextViews tvTitle, tvDate,
 * tvShortDes and tvnCategory. bind finds each id with findRequiredView and casts it with castView.
 * A missing id or a view of the wrong type fails binding with a message naming the field. unbind
 * sets the same five fields to null.
 */
package com.cybelio.aquazee.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cybelio.aquazee.R;

public class ListNewsAdapter$HolderListCell$$ViewBinder<T extends ListNewsAdapter.HolderListCell> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.imvThumb, "field 'imvThumbnail'");
    target.imvThumbnail = finder.<ImageView>castView(view, R.id.imvThumb, "field 'imvThumbnail'");
    view = finder.findRequiredView(source, R.id.textViewTitle, "field 'tvTitle'");
    target.tvTitle = finder.<TextView>castView(view, R.id.textViewTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.textViewDate, "field 'tvDate'");
    target.tvDate = finder.<TextView>castView(view, R.id.textViewDate, "field 'tvDate'");
    view = finder.findRequiredView(source, R.id.textViewShortDes, "field 'tvShortDes'");
    target.tvShortDes = finder.<TextView>castView(view, R.id.textViewShortDes, "field 'tvShortDes'");
    view = finder.findRequiredView(source, R.id.tvnCategory, "field 'tvnCategory'");
    target.tvnCategory = finder.<TextView>castView(view, R.id.tvnCategory, "field 'tvnCategory'");
  }

  @Override
  public void unbind(T target) {
    target.imvThumbnail = null;
    target.tvTitle = null;
    target.tvDate = null;
    target.tvShortDes = null;
    target.tvnCategory = null;
  }
}
