/*
 * Stores the thumbnail, title and date views of a ListNewsAdapter_Style5.HolderListCell in its
 * fields and clears them again on unbind.
 */
package com.cybelio.aquazee.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cybelio.aquazee.R;

public class ListNewsAdapter_Style5$HolderListCell$$ViewBinder<T extends ListNewsAdapter_Style5.HolderListCell> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A layout without one of these ids, or with a view of another type, fails here and names the
    // field.
    view = finder.findRequiredView(source, R.id.imvThumb, "field 'imvThumbnail'");
    target.imvThumbnail = finder.castView(view, R.id.imvThumb, "field 'imvThumbnail'");
    view = finder.findRequiredView(source, R.id.textViewTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.textViewTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.textViewDate, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.textViewDate, "field 'tvDate'");
  }

  /**
   * Unbind leaves all three fields null until the next bind.
   */
  @Override public void unbind(T target) {
    target.imvThumbnail = null;
    target.tvTitle = null;
    target.tvDate = null;
  }
}
