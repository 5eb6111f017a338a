/*
 * Stores a style row's title, description and radio button views in the holder by id and sets them
 * to null on unbind.
 */
package com.cybelio.aquazee.adapter;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cybelio.aquazee.R;

public class StyleListAdapter$HolderListCell$$ViewBinder<T extends StyleListAdapter.HolderListCell> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup fails, naming the field, when item_style lacks tvnTitle, tvnDescription or
   * rbChecked.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvnTitle, "field 'tvnTitle'");
    target.tvnTitle = finder.<TextView>castView(view, R.id.tvnTitle, "field 'tvnTitle'");
    view = finder.findRequiredView(source, R.id.tvnDescription, "field 'tvnDescription'");
    target.tvnDescription = finder.<TextView>castView(view, R.id.tvnDescription, "field 'tvnDescription'");
    view = finder.findRequiredView(source, R.id.rbChecked, "field 'rbChecked'");
    target.rbChecked = finder.<RadioButton>castView(view, R.id.rbChecked, "field 'rbChecked'");
  }

  @Override
  public void unbind(T target) {
    target.tvnTitle = null;
    target.tvnDescription = null;
    target.rbChecked = null;
  }
}
