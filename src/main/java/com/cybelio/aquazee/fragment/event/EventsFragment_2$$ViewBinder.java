/*
 * Connects an EventsFragment_2 to its layout's views. bind finds the tab strip, the pager and the
 * header title and casts them into fields. It sends debounced taps on the left header icon to
 * doClickHeaderLeft. A required id that is absent from the layout stops binding with an error
 * naming the field or method.
 */
package com.cybelio.aquazee.fragment.event;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cybelio.aquazee.R;

public class EventsFragment_2$$ViewBinder<T extends EventsFragment_2> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.viewpagertab, "field 'viewPagerTab'");
    target.viewPagerTab = finder.castView(view, R.id.viewpagertab, "field 'viewPagerTab'");
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewpager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.tvnHeaderTitle, "field 'tvnHeaderTitle'");
    target.tvnHeaderTitle = finder.castView(view, R.id.tvnHeaderTitle, "field 'tvnHeaderTitle'");
    // The icon is wired to a listener but never stored, which is why unbind clears only the three
    // view fields.
    view = finder.findRequiredView(source, R.id.imvHeaderIconLeft, "method 'doClickHeaderLeft'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClickHeaderLeft();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.viewPagerTab = null;
    target.viewPager = null;
    target.tvnHeaderTitle = null;
  }
}
