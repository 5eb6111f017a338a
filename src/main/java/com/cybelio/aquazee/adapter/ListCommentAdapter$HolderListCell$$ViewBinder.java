/*
 * Copies each view of a comment row into the matching holder field, cast to that field's type, and
 * unbind sets the same fields back to null.
 */
package com.cybelio.aquazee.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.cybelio.aquazee.R;

/**
 * Binds the four views of item_comment. Each id is required.
 */
public class ListCommentAdapter$HolderListCell$$ViewBinder<T extends ListCommentAdapter.HolderListCell> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted name is the field reported if the lookup fails; ids and field names differ, e.g.
    // tvnAuthor fills tvAuthor and textViewDate fills tvDate.
    view = finder.findRequiredView(source, R.id.imvAvatar, "field 'imvAvatar'");
    target.imvAvatar = finder.castView(view, R.id.imvAvatar, "field 'imvAvatar'");
    view = finder.findRequiredView(source, R.id.tvnAuthor, "field 'tvAuthor'");
    target.tvAuthor = finder.castView(view, R.id.tvnAuthor, "field 'tvAuthor'");
    view = finder.findRequiredView(source, R.id.textViewDate, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.textViewDate, "field 'tvDate'");
    view = finder.findRequiredView(source, R.id.tvnComment, "field 'tvComment'");
    target.tvComment = finder.castView(view, R.id.tvnComment, "field 'tvComment'");
  }

  @Override public void unbind(T target) {
    target.imvAvatar = null;
    target.tvAuthor = null;
    target.tvDate = null;
    target.tvComment = null;
  }
}
