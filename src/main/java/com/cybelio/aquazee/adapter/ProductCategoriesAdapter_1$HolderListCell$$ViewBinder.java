/*
 * Looks up a category cell's thumbnail, name and product-count views by id and stores them in the
 * holder's fields. unbind sets those fields back to null.
 */
package com.cybelio.aquazee.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cybelio.aquazee.R;

public class ProductCategoriesAdapter_1$HolderListCell$$ViewBinder<T extends ProductCategoriesAdapter_1.HolderListCell> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup fails, with the quoted field description, when its id is absent from the inflated
   * layout. So every category row layout must contain imvThumb, tvnName and tvnProductNumber.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.imvThumb, "field 'imvThumbnail'");
    target.imvThumbnail = finder.<ImageView>castView(view, R.id.imvThumb, "field 'imvThumbnail'");
    view = finder.findRequiredView(source, R.id.tvnName, "field 'tvnName'");
    target.tvnName = finder.<TextView>castView(view, R.id.tvnName, "field 'tvnName'");
    view = finder.findRequiredView(source, R.id.tvnProductNumber, "field 'tvnProductNumber'");
    target.tvnProductNumber = finder.<TextView>castView(view, R.id.tvnProductNumber, "field 'tvnProductNumber'");
  }

  @Override
  public void unbind(T target) {
    target.imvThumbnail = null;
    target.tvnName = null;
    target.tvnProductNumber = null;
  }
}
