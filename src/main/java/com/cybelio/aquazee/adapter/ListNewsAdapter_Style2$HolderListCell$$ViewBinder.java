/*
 * Finds the five row views of a ListNewsAdapter_Style2.HolderListCell by id and assigns them to
 * the holder's fields. unbind nulls those fields, so the holder must be bound again before it is
 * used.
 */
package com.cybelio.aquazee.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cybelio.aquazee.R;

public class ListNewsAdapter_Style2$HolderListCell$$ViewBinder<T extends ListNewsAdapter_Style2.HolderListCell> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field name if the id is absent from the row layout,
    // and castView fails if the found view does not match the field type.
    view = finder.findRequiredView(source, R.id.imvThumb, "field 'imvThumbnail'");
    target.imvThumbnail = finder.castView(view, R.id.imvThumb, "field 'imvThumbnail'");
    view = finder.findRequiredView(source, R.id.textViewTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.textViewTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.textViewDate, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.textViewDate, "field 'tvDate'");
    view = finder.findRequiredView(source, R.id.textViewShortDes, "field 'tvShortDes'");
    target.tvShortDes = finder.castView(view, R.id.textViewShortDes, "field 'tvShortDes'");
    view = finder.findRequiredView(source, R.id.tvnCategory, "field 'tvnCategory'");
    target.tvnCategory = finder.castView(view, R.id.tvnCategory, "field 'tvnCategory'");
  }

  @Override public void unbind(T target) {
    target.imvThumbnail = null;
    target.tvTitle = null;
    target.tvDate = null;
    target.tvShortDes = null;
    target.tvnCategory = null;
  }
}
