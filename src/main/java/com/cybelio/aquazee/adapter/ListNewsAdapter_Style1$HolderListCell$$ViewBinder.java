/*
 * Looks up each of the five row views of a ListNewsAdapter_Style1.HolderListCell by resource id
 * and stores it in the matching holder field. unbind sets those same fields back to null, so they
 * must not be read until bind has run again.
 */
package com.cybelio.aquazee.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cybelio.aquazee.R;

public class ListNewsAdapter_Style1$HolderListCell$$ViewBinder<T extends ListNewsAdapter_Style1.HolderListCell> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup here is required: a row layout without one of these ids fails at once with the
    // quoted field name in the message, and castView fails the same way if the view is not the
    // field's type.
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
