/*
 * Connects the views of the comment-list screen to the fields of a CommentFragment_1 and wires its
 * two click handlers. bind must run against the inflated layout before the fragment touches any of
 * those fields, and unbind clears them again.
 */
package com.cybelio.aquazee.fragment.comment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cybelio.aquazee.R;

public class CommentFragment_1$$ViewBinder<T extends CommentFragment_1> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for each lookup. findRequiredView fails with the quoted description when
    // an id is absent from the layout, and castView fails the same way when the view is not of the
    // field's type.
    View view;
    view = finder.findRequiredView(source, R.id.ultimate_recycler_view, "field 'ultimateRecyclerView'");
    target.ultimateRecyclerView = finder.castView(view, R.id.ultimate_recycler_view, "field 'ultimateRecyclerView'");
    view = finder.findRequiredView(source, R.id.avloadingIndicatorView, "field 'avloadingIndicatorView'");
    target.avloadingIndicatorView = finder.castView(view, R.id.avloadingIndicatorView, "field 'avloadingIndicatorView'");
    view = finder.findRequiredView(source, R.id.edtCommentText, "field 'edtCommentText'");
    target.edtCommentText = finder.castView(view, R.id.edtCommentText, "field 'edtCommentText'");
    view = finder.findRequiredView(source, R.id.edtName, "field 'edtName'");
    target.edtName = finder.castView(view, R.id.edtName, "field 'edtName'");
    view = finder.findRequiredView(source, R.id.edtEmail, "field 'edtEmail'");
    target.edtEmail = finder.castView(view, R.id.edtEmail, "field 'edtEmail'");
    view = finder.findRequiredView(source, R.id.imvHeaderIconLeft, "field 'imvHeaderIconLeft' and method 'doBack'");
    target.imvHeaderIconLeft = finder.castView(view, R.id.imvHeaderIconLeft, "field 'imvHeaderIconLeft'");
    // The back icon is both stored in a field and given a debounced listener, so a burst of rapid
    // taps does not call doBack over and over.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.doBack();
      }
    });
    view = finder.findRequiredView(source, R.id.tvnHeaderTitle, "field 'tvnHeaderTitle'");
    target.tvnHeaderTitle = finder.castView(view, R.id.tvnHeaderTitle, "field 'tvnHeaderTitle'");
    view = finder.findRequiredView(source, R.id.linearLayoutNoComment, "field 'linearLayoutNoComment'");
    target.linearLayoutNoComment = finder.castView(view, R.id.linearLayoutNoComment, "field 'linearLayoutNoComment'");
    // The post button has no field, only a listener, which is why unbind has nothing of it to
    // clear.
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
    target.ultimateRecyclerView = null;
    target.avloadingIndicatorView = null;
    target.edtCommentText = null;
    target.edtName = null;
    target.edtEmail = null;
    target.imvHeaderIconLeft = null;
    target.tvnHeaderTitle = null;
    target.linearLayoutNoComment = null;
  }
}
