/*
 * Stores a menu row's icon and title views in the holder by id and sets them to null again on
 * unbind.
 */
package com.cybelio.aquazee.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cybelio.aquazee.R;

public class SlideMenuAdapter$HolderListCell$$ViewBinder<T extends SlideMenuAdapter.HolderListCell> implements ButterKnife.ViewBinder<T> {
  /**
   * Fails, naming the field, when item_slide_menu lacks imvIcon or tvnTitle.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.imvIcon, "field 'imvIcon'");
    target.imvIcon = finder.<ImageView>castView(view, R.id.imvIcon, "field 'imvIcon'");
    view = finder.findRequiredView(source, R.id.tvnTitle, "field 'tvnTitle'");
    target.tvnTitle = finder.<TextView>castView(view, R.id.tvnTitle, "field 'tvnTitle'");
  }

  @Override
  public void unbind(T target) {
    target.imvIcon = null;
    target.tvnTitle = null;
  }
}
