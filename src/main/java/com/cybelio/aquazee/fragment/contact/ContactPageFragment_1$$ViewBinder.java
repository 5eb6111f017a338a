/*
 * Binds the map view and the address, phone and fax text views into a ContactPageFragment_1. Each
 * lookup throws when its id is missing from the source. No click listeners are set. unbind nulls
 * the same four fields so the fragment stops holding its views.
 */
package com.cybelio.aquazee.fragment.contact;

import android.view.View;

import butterknife.ButterKnife;

import com.cybelio.aquazee.R;

public class ContactPageFragment_1$$ViewBinder<T extends ContactPageFragment_1> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mapView, "field 'mapView'");
    target.mapView = finder.castView(view, R.id.mapView, "field 'mapView'");
    view = finder.findRequiredView(source, R.id.tvAddress, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tvAddress, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.tvTel, "field 'tvTel'");
    target.tvTel = finder.castView(view, R.id.tvTel, "field 'tvTel'");
    view = finder.findRequiredView(source, R.id.tvFax, "field 'tvFax'");
    target.tvFax = finder.castView(view, R.id.tvFax, "field 'tvFax'");
  }

  @Override public void unbind(T target) {
    target.mapView = null;
    target.tvAddress = null;
    target.tvTel = null;
    target.tvFax = null;
  }
}
