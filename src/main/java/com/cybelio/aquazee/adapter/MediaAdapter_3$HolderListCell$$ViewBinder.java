package com.cybelio.aquazee.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cybelio.aquazee.R;

/**
 * Binds the thumbnail, title, view count and the share and comment actions of a media cell
 * (item_media_3 and item_media_4).
 */
public class MediaAdapter_3$HolderListCell$$ViewBinder<T extends MediaAdapter_3.HolderListCell> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.imvThumb, "field 'imvThumbnail'");
    target.imvThumbnail = finder.<ImageView>castView(view, R.id.imvThumb, "field 'imvThumbnail'");
    view = finder.findRequiredView(source, R.id.textViewTitle, "field 'tvTitle'");
    target.tvTitle = finder.<TextView>castView(view, R.id.textViewTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvnViewNumber, "field 'tvViewNumber'");
    target.tvViewNumber = finder.<TextView>castView(view, R.id.tvnViewNumber, "field 'tvViewNumber'");
    view = finder.findRequiredView(source, R.id.tvnShare, "field 'tvShare'");
    target.tvShare = finder.<TextView>castView(view, R.id.tvnShare, "field 'tvShare'");
    view = finder.findRequiredView(source, R.id.tvnComment, "field 'tvComment'");
    target.tvComment = finder.<TextView>castView(view, R.id.tvnComment, "field 'tvComment'");
  }

  @Override public void unbind(T target) {
    target.imvThumbnail = null;
    target.tvTitle = null;
    target.tvViewNumber = null;
    target.tvShare = null;
    target.tvComment = null;
  }
}
