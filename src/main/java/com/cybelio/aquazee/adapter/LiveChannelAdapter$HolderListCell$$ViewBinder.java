/*
 * Looks up each of the three views by id in the row, casts it to the type of its holder field and
 * stores it there; unbind resets the fields to null.
 */
package com.cybelio.aquazee.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cybelio.aquazee.R;

/**
 * Binds the logo, title and subtitle of item_live_channel.
 */
public class LiveChannelAdapter$HolderListCell$$ViewBinder<T extends LiveChannelAdapter.HolderListCell> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Lookups fail with this field name when the id is missing; ids and names differ, e.g.
    // textViewTitle fills tvTitle and tvnSubTitle fills tvSubTitle.
    view = finder.findRequiredView(source, R.id.imvThumb, "field 'imvThumbnail'");
    target.imvThumbnail = finder.<ImageView>castView(view, R.id.imvThumb, "field 'imvThumbnail'");
    view = finder.findRequiredView(source, R.id.textViewTitle, "field 'tvTitle'");
    target.tvTitle = finder.<TextView>castView(view, R.id.textViewTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvnSubTitle, "field 'tvSubTitle'");
    target.tvSubTitle = finder.<TextView>castView(view, R.id.tvnSubTitle, "field 'tvSubTitle'");
  }

  @Override public void unbind(T target) {
    target.imvThumbnail = null;
    target.tvTitle = null;
    target.tvSubTitle = null;
  }
}
