/*
 * Fills the share and comment text views of a media cell and clears them on unbind. Both methods
 * call super first, so the cell's shared views from MediaAdapter_1 are bound and cleared as well.
 */
package com.cybelio.aquazee.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cybelio.aquazee.R;

/**
 * Binds MediaAdapter_1's cell views and the share and comment actions of a media cell
 * (item_media_3 and item_media_4).
 */
public class MediaAdapter_3$HolderListCell$$ViewBinder<T extends MediaAdapter_3.HolderListCell> extends MediaAdapter_1$HolderListCell$$ViewBinder<T> {
  /**
   * Each lookup fails, with the quoted field description, when the id is absent, so every layout
   * used with this holder must contain tvnShare and tvnComment.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.tvnShare, "field 'tvShare'");
    target.tvShare = finder.<TextView>castView(view, R.id.tvnShare, "field 'tvShare'");
    view = finder.findRequiredView(source, R.id.tvnComment, "field 'tvComment'");
    target.tvComment = finder.<TextView>castView(view, R.id.tvnComment, "field 'tvComment'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);
    target.tvShare = null;
    target.tvComment = null;
  }
}
