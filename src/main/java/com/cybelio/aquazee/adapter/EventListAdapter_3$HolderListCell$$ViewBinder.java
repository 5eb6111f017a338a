/*
 * Binds the five text fields of an EventListAdapter_3.HolderListCell (textViewMonth, textViewDay,
 * tvTitle, textViewDateCountDown and tvDetail) to the views of its row, and clears them again.
 * bind finds each id with findRequiredView and casts it with castView. If the layout is missing
 * any id or holds a non-TextView under one, binding fails with a message naming the affected
 * field. The field tvTitle maps to textViewEventTitle and tvDetail to textViewEventDetail. unbind
 * nulls all five fields.
 */
package com.cybelio.aquazee.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cybelio.aquazee.R;

public class EventListAdapter_3$HolderListCell$$ViewBinder<T extends EventListAdapter_3.HolderListCell> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.textViewMonth, "field 'textViewMonth'");
    target.textViewMonth = finder.<TextView>castView(view, R.id.textViewMonth, "field 'textViewMonth'");
    view = finder.findRequiredView(source, R.id.textViewDay, "field 'textViewDay'");
    target.textViewDay = finder.<TextView>castView(view, R.id.textViewDay, "field 'textViewDay'");
    view = finder.findRequiredView(source, R.id.textViewEventTitle, "field 'tvTitle'");
    target.tvTitle = finder.<TextView>castView(view, R.id.textViewEventTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.textViewDateCountDown, "field 'textViewDateCountDown'");
    target.textViewDateCountDown = finder.<TextView>castView(view, R.id.textViewDateCountDown, "field 'textViewDateCountDown'");
    view = finder.findRequiredView(source, R.id.textViewEventDetail, "field 'tvDetail'");
    target.tvDetail = finder.<TextView>castView(view, R.id.textViewEventDetail, "field 'tvDetail'");
  }

  @Override
  public void unbind(T target) {
    target.textViewMonth = null;
    target.textViewDay = null;
    target.tvTitle = null;
    target.textViewDateCountDown = null;
    target.tvDetail = null;
  }
}
