/*
 * Wires ForgotPasswordFragment to its inflated layout. bind looks up the email field and header
 * title and stores them on the target. It then routes the submit button to doSubmit and the
 * header's left icon to doBack. unbind clears only the two field references.
 */
package com.cybelio.aquazee.fragment.customer;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cybelio.aquazee.R;

public class ForgotPasswordFragment$$ViewBinder<T extends ForgotPasswordFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  @SuppressWarnings("all")
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // If the layout lacks this id, findRequiredView fails with the quoted description, so the
    // layout and the fragment must keep the same ids.
    view = finder.findRequiredView(source, R.id.edtEmail, "field 'edtEmail'");
    target.edtEmail = finder.castView(view, R.id.edtEmail, "field 'edtEmail'");
    view = finder.findRequiredView(source, R.id.tvnHeaderTitle, "field 'tvnHeaderTitle'");
    target.tvnHeaderTitle = finder.castView(view, R.id.tvnHeaderTitle, "field 'tvnHeaderTitle'");
    view = finder.findRequiredView(source, R.id.btnSubmit, "method 'doSubmit'");
    // The debouncing listener drops a repeat tap that lands before the first click has been
    // handled, so a quick double tap submits once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.doSubmit();
      }
    });
    view = finder.findRequiredView(source, R.id.imvHeaderIconLeft, "method 'doBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.doBack();
      }
    });
  }

  @Override
  @SuppressWarnings("unused")
  public void unbind(T target) {
    target.edtEmail = null;
    target.tvnHeaderTitle = null;
  }
}
