/*
 * Resolves the four row views of a ListNewsAdapter_Style3.HolderListCell by id into its fields.
 * unbind clears all four fields, so any holder code that touches them after that sees null.
 */
package com.cybelio.aquazee.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cybelio.aquazee.R;

public class ListNewsAdapter_Style3$HolderListCell$$ViewBinder<T extends ListNewsAdapter_Style3.HolderListCell> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each view is required; a missing id or a view of the wrong type fails here with the quoted
    // field name.
    view = finder.findRequiredView(source, R.id.imvThumb, "field 'imvThumbnail'");
    target.imvThumbnail = finder.castView(view, R.id.imvThumb, "field 'imvThumbnail'");
    view = finder.findRequiredView(source, R.id.textViewTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.textViewTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.textViewDate, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.textViewDate, "field 'tvDate'");
    view = finder.findRequiredView(source, R.id.tvnCategory, "field 'tvnCategory'");
    target.tvnCategory = finder.castView(view, R.id.tvnCategory, "field 'tvnCategory'");
  }

  @Override public void unbind(T target) {
    target.imvThumbnail = null;
    target.tvTitle = null;
    target.tvDate = null;
    target.tvnCategory = null;
  }
}
