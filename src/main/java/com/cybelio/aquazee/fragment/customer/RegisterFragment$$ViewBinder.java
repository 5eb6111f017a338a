/*
 * Hooks RegisterFragment to its inflated layout. Four text fields, for username, email, password
 * and confirmation, are fetched and assigned to the target. The sign-up button is routed to
 * doSignUp and the sign-in link to doSignIn. unbind nulls the four field references and leaves the
 * click listeners on their views.
 */
package com.cybelio.aquazee.fragment.customer;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cybelio.aquazee.R;

public class RegisterFragment$$ViewBinder<T extends RegisterFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  @SuppressWarnings("all")
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The layout ids edtUsername and edtPassword differ in case from the fields they fill. The
    // quoted description names the field, and a missing id fails with that text.
    view = finder.findRequiredView(source, R.id.edtUsername, "field 'edtUserName'");
    target.edtUserName = finder.castView(view, R.id.edtUsername, "field 'edtUserName'");
    view = finder.findRequiredView(source, R.id.edtEmail, "field 'edtEmail'");
    target.edtEmail = finder.castView(view, R.id.edtEmail, "field 'edtEmail'");
    view = finder.findRequiredView(source, R.id.edtPassword, "field 'edtPassWord'");
    target.edtPassWord = finder.castView(view, R.id.edtPassword, "field 'edtPassWord'");
    view = finder.findRequiredView(source, R.id.edtPasswordVerify, "field 'edtPasswordVerify'");
    target.edtPasswordVerify = finder.castView(view, R.id.edtPasswordVerify, "field 'edtPasswordVerify'");
    view = finder.findRequiredView(source, R.id.btnSignUp, "method 'doSignUp'");
    // Debouncing keeps one rapid double tap from sending two registrations.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.doSignUp();
      }
    });
    view = finder.findRequiredView(source, R.id.tvnSignIn, "method 'doSignIn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.doSignIn();
      }
    });
  }

  @Override
  @SuppressWarnings("unused")
  public void unbind(T target) {
    target.edtUserName = null;
    target.edtEmail = null;
    target.edtPassWord = null;
    target.edtPasswordVerify = null;
  }
}
