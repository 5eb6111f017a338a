/*
 * Binds SlideMenuFragment_2's profile header views and the Login click on top of the menu list,
 * and clears those fields again on unbind.
 */
package com.cybelio.aquazee.fragment.slide_menu;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cybelio.aquazee.R;

/**
 * Binds the profile header on top of what SlideMenuFragment_1's binder binds.
 */
public class SlideMenuFragment_2$$ViewBinder<T extends SlideMenuFragment_2> extends SlideMenuFragment_1$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The parent binder binds recyclerView first, so fragment_slide_menu_2 must contain that id
    // too; any missing required view makes findRequiredView throw.
    super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.imvAvatar, "field 'imvAvatar'");
    target.imvAvatar = finder.<ImageView>castView(view, R.id.imvAvatar, "field 'imvAvatar'");
    view = finder.findRequiredView(source, R.id.tvnName, "field 'tvnName'");
    target.tvnName = finder.<TextView>castView(view, R.id.tvnName, "field 'tvnName'");
    view = finder.findRequiredView(source, R.id.tvnEmail, "field 'tvnEmail'");
    target.tvnEmail = finder.<TextView>castView(view, R.id.tvnEmail, "field 'tvnEmail'");
    view = finder.findRequiredView(source, R.id.btnLogin, "field 'btnLogin' and method 'doLogin'");
    target.btnLogin = finder.<Button>castView(view, R.id.btnLogin, "field 'btnLogin'");
    // Each click on the button calls the fragment's doLogin; the debouncing listener drops a
    // repeat tap that arrives before the first one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doLogin();
      }
    });
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);
    // SlideMenuFragment_2 checks tvnName for this null to skip updates once its view is gone.
    target.imvAvatar = null;
    target.tvnName = null;
    target.tvnEmail = null;
    target.btnLogin = null;
  }
}
