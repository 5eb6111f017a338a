/*
 * Connects LoginFragment to its inflated layout. The username and password fields are looked up
 * and assigned to the target. Four clickable views are sent through debouncing listeners to the
 * login, skip, register and forgot-password handlers. unbind nulls the two field references but
 * leaves the listeners attached to their views.
 */
package com.cybelio.aquazee.fragment.customer;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cybelio.aquazee.R;

public class LoginFragment$$ViewBinder<T extends LoginFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  @SuppressWarnings("all")
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup throws with the quoted description if the id is absent from the layout, naming
    // the field or method that needed it.
    view = finder.findRequiredView(source, R.id.edtUserName, "field 'edtUserName'");
    target.edtUserName = finder.castView(view, R.id.edtUserName, "field 'edtUserName'");
    view = finder.findRequiredView(source, R.id.edtPassWord, "field 'edtPassWord'");
    target.edtPassWord = finder.castView(view, R.id.edtPassWord, "field 'edtPassWord'");
    view = finder.findRequiredView(source, R.id.btnLogin, "method 'doLogin'");
    // Debouncing drops a second tap that arrives before the first has been handled, so a double
    // tap starts one login.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.doLogin();
      }
    });
    view = finder.findRequiredView(source, R.id.btnOverlook, "method 'doOverLook'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.doOverLook();
      }
    });
    view = finder.findRequiredView(source, R.id.btnRegister, "method 'doRegister'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.doRegister();
      }
    });
    view = finder.findRequiredView(source, R.id.tvnForgotPass, "method 'doForgotPassword'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.doForgotPassword();
      }
    });
  }

  @Override
  @SuppressWarnings("unused")
  public void unbind(T target) {
    target.edtUserName = null;
    target.edtPassWord = null;
  }
}
