/*
 * Connects the three buttons of MainMenuFragment_Style_4 to its doNews, doContact and doGo
 * methods. Each uses ButterKnife's DebouncingOnClickListener, which drops further clicks until the
 * current one has been handled. No fields are bound.
 */
package com.cybelio.aquazee.fragment.main_menu;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cybelio.aquazee.R;

public class MainMenuFragment_Style_4$$ViewBinder<T extends com.cybelio.aquazee.fragment.main_menu.MainMenuFragment_Style_4> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btnNews, "method 'doNews'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.doNews();
      }
    });
    view = finder.findRequiredView(source, R.id.btnContact, "method 'doContact'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.doContact();
      }
    });
    view = finder.findRequiredView(source, R.id.btnGo, "method 'doGo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.doGo();
      }
    });
  }

  /**
   * Empty because no fields are bound. The listeners stay attached to the views.
   */
  @Override public void unbind(T target) {
  }
}
