/*
 * Connects the comment, name and email boxes of the post-comment page to a PageAddComment_2. Taps
 * on the post button go to insertComment and are debounced against rapid repeats.
 */
package com.cybelio.aquazee.fragment.comment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cybelio.aquazee.R;

public class PageAddComment_2$$ViewBinder<T extends PageAddComment_2> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Missing ids fail at bind time with the quoted description.
    view = finder.findRequiredView(source, R.id.edtCommentText, "field 'edtCommentText'");
    target.edtCommentText = finder.castView(view, R.id.edtCommentText, "field 'edtCommentText'");
    view = finder.findRequiredView(source, R.id.edtName, "field 'edtName'");
    target.edtName = finder.castView(view, R.id.edtName, "field 'edtName'");
    view = finder.findRequiredView(source, R.id.edtEmail, "field 'edtEmail'");
    target.edtEmail = finder.castView(view, R.id.edtEmail, "field 'edtEmail'");
    // The post button is looked up only for its listener, so unbind has no field of it to clear.
    view = finder.findRequiredView(source, R.id.imvPostComment, "method 'insertComment'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.insertComment();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.edtCommentText = null;
    target.edtName = null;
    target.edtEmail = null;
  }
}
