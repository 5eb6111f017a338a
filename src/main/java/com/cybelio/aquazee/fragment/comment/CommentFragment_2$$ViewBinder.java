/*
 * Connects the tab strip, pager and header title of the tabbed comment screen to a
 * CommentFragment_2 and routes taps on the back icon to doClickHeaderLeft.
 */
package com.cybelio.aquazee.fragment.comment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cybelio.aquazee.R;

public class CommentFragment_2$$ViewBinder<T extends CommentFragment_2> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when an id is missing from the layout.
    view = finder.findRequiredView(source, R.id.viewpagertab, "field 'viewPagerTab'");
    target.viewPagerTab = finder.castView(view, R.id.viewpagertab, "field 'viewPagerTab'");
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewpager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.tvnHeaderTitle, "field 'tvnHeaderTitle'");
    target.tvnHeaderTitle = finder.castView(view, R.id.tvnHeaderTitle, "field 'tvnHeaderTitle'");
    // The back icon gets only a debounced listener and no field, so unbind clears just the three
    // stored views.
    view = finder.findRequiredView(source, R.id.imvHeaderIconLeft, "method 'doClickHeaderLeft'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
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
