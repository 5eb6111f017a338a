/*
 * Wires EventsDetailFragment to its layout. Nine views are found by id, cast and stored in its
 * fields. Click listeners on the back icon, the read-more and schedule buttons and the comment and
 * share icons call the matching do methods. Four of those clickable views are found only to attach
 * a listener and are never stored. unbind nulls the nine stored fields.
 */
package com.cybelio.aquazee.fragment.event;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cybelio.aquazee.R;

public class EventsDetailFragment$$ViewBinder<T extends EventsDetailFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails with its quoted description if the bound layout lacks the id, so every
    // view here must exist.
    view = finder.findRequiredView(source, R.id.imvEventImage, "field 'imvEventImage'");
    target.imvEventImage = finder.castView(view, R.id.imvEventImage, "field 'imvEventImage'");
    view = finder.findRequiredView(source, R.id.tvnShortDescription, "field 'tvnShortDescription'");
    target.tvnShortDescription = finder.castView(view, R.id.tvnShortDescription, "field 'tvnShortDescription'");
    view = finder.findRequiredView(source, R.id.tvEventAddress, "field 'tvEventAddress'");
    target.tvEventAddress = finder.castView(view, R.id.tvEventAddress, "field 'tvEventAddress'");
    // The tvEventsName id feeds the tvEventName field.
    view = finder.findRequiredView(source, R.id.tvEventsName, "field 'tvEventName'");
    target.tvEventName = finder.castView(view, R.id.tvEventsName, "field 'tvEventName'");
    view = finder.findRequiredView(source, R.id.tvEventsCountDownDay, "field 'tvEventsCountDownDay'");
    target.tvEventsCountDownDay = finder.castView(view, R.id.tvEventsCountDownDay, "field 'tvEventsCountDownDay'");
    view = finder.findRequiredView(source, R.id.tvnStartDate, "field 'tvnStartDate'");
    target.tvnStartDate = finder.castView(view, R.id.tvnStartDate, "field 'tvnStartDate'");
    view = finder.findRequiredView(source, R.id.tvnEndDate, "field 'tvnEndDate'");
    target.tvnEndDate = finder.castView(view, R.id.tvnEndDate, "field 'tvnEndDate'");
    view = finder.findRequiredView(source, R.id.imvHeaderIconLeft, "field 'imvHeaderIconLeft' and method 'doClickHeaderLeft'");
    target.imvHeaderIconLeft = finder.castView(view, R.id.imvHeaderIconLeft, "field 'imvHeaderIconLeft'");
    // DebouncingOnClickListener ignores further clicks on debounced views until the main thread
    // has run once after the first click, so a quick double tap calls doClickHeaderLeft once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.doClickHeaderLeft();
      }
    });
    view = finder.findRequiredView(source, R.id.tvnHeaderTitle, "field 'tvnHeaderTitle'");
    target.tvnHeaderTitle = finder.castView(view, R.id.tvnHeaderTitle, "field 'tvnHeaderTitle'");
    // btnReadMore is needed only for its listener, so it gets no field and unbind has nothing to
    // clear for it.
    view = finder.findRequiredView(source, R.id.btnReadMore, "method 'doReadMore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.doReadMore();
      }
    });
    view = finder.findRequiredView(source, R.id.btnSchedule, "method 'doSchedule'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.doSchedule();
      }
    });
    // The comment and share icons follow the same listener-only pattern.
    view = finder.findRequiredView(source, R.id.imvHeaderComment, "method 'doComment'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.doComment();
      }
    });
    view = finder.findRequiredView(source, R.id.imvHeaderShare, "method 'doShare'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.doShare();
      }
    });
  }

  @Override public void unbind(T target) {
    target.imvEventImage = null;
    target.tvnShortDescription = null;
    target.tvEventAddress = null;
    target.tvEventName = null;
    target.tvEventsCountDownDay = null;
    target.tvnStartDate = null;
    target.tvnEndDate = null;
    target.imvHeaderIconLeft = null;
    target.tvnHeaderTitle = null;
  }
}
