/*
 * Adds SplashFragment's progressBar to the views its parent binder binds, and sets it back to null
 * on unbind.
 */
package com.cybelio.aquazee.fragment.splash;

import android.view.View;

import butterknife.ButterKnife;

import com.cybelio.aquazee.R;

/**
 * Binds the progress bar on top of what SplashFragment_2's binder binds.
 */
public class SplashFragment$$ViewBinder<T extends SplashFragment> extends SplashFragment_2$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.progressBar, "field 'progressBar'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);
    // SplashFragment.changePercent checks for this null before it updates the progress.
    target.progressBar = null;
  }
}
