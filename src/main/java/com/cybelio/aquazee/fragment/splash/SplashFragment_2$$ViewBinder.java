/*
 * Binds the splash layout's logo image, circular loading view and version text to the fragment's
 * fields by view id, and clears those fields on unbind.
 */
package com.cybelio.aquazee.fragment.splash;

import android.view.View;

import butterknife.ButterKnife;

import com.cybelio.aquazee.R;

public class SplashFragment_2$$ViewBinder<T extends com.cybelio.aquazee.fragment.splash.SplashFragment_2> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * Each view is looked up under source and cast to its field's type. The quoted field name
   * appears in the error ButterKnife raises when an id is missing.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.imvLogo, "field 'imvLogo'");
    target.imvLogo = finder.castView(view, R.id.imvLogo, "field 'imvLogo'");
    view = finder.findRequiredView(source, R.id.circle_loading_view, "field 'animatedCircleLoadingView'");
    target.animatedCircleLoadingView = finder.castView(view, R.id.circle_loading_view, "field 'animatedCircleLoadingView'");
    view = finder.findRequiredView(source, R.id.tvnVersion, "field 'tvnVersion'");
    target.tvnVersion = finder.castView(view, R.id.tvnVersion, "field 'tvnVersion'");
  }

  /**
   * Nulling the three fields drops the fragment's hold on views that are gone. A later bind
   * assigns them again.
   */
  @Override public void unbind(T target) {
    target.imvLogo = null;
    target.animatedCircleLoadingView = null;
    target.tvnVersion = null;
  }
}
