package com.cybelio.aquazee.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.cybelio.aquazee.R;

/**
 * Binds the image and name of item_news_category. Both ids are required.
 */
public class NewsCategoriesAdapter$HolderListCell$$ViewBinder<T extends NewsCategoriesAdapter.HolderListCell> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.imvThumb, "field 'imvThumbnail'");
    target.imvThumbnail = finder.castView(view, R.id.imvThumb, "field 'imvThumbnail'");
    view = finder.findRequiredView(source, R.id.textViewTitle, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.textViewTitle, "field 'tvName'");
  }

  @Override public void unbind(T target) {
    target.imvThumbnail = null;
    target.tvName = null;
  }
}
