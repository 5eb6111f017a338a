/*
 * Attaches the contact screen's views to its fields. The tab strip, pager, content layout, header
 * title and loading indicator are each looked up by id, required to exist and cast to the field's
 * type. The header's left icon gets a click listener that calls doClickHeaderLeft. unbind clears
 * the five fields but leaves that listener on the icon.
 */
package com.cybelio.aquazee.fragment.contact;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cybelio.aquazee.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.wang.avi.AVLoadingIndicatorView;

public class ContactFragment_1$$ViewBinder<T extends ContactFragment_1> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.viewpagertab, "field 'viewPagerTab'");
    target.viewPagerTab = finder.castView(view, R.id.viewpagertab, "field 'viewPagerTab'");
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewpager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.linearContent, "field 'linearContent'");
    target.linearContent = finder.castView(view, R.id.linearContent, "field 'linearContent'");
    view = finder.findRequiredView(source, R.id.tvnHeaderTitle, "field 'tvnHeaderTitle'");
    target.tvnHeaderTitle = finder.castView(view, R.id.tvnHeaderTitle, "field 'tvnHeaderTitle'");
    view = finder.findRequiredView(source, R.id.avloadingIndicatorView, "field 'avloadingIndicatorView'");
    target.avloadingIndicatorView = finder.castView(view, R.id.avloadingIndicatorView, "field 'avloadingIndicatorView'");
    view = finder.findRequiredView(source, R.id.imvHeaderIconLeft, "method 'doClickHeaderLeft'");
    // DebouncingOnClickListener drops further taps until its short lockout ends, so a quick double
    // tap calls doClickHeaderLeft only once.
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
    target.linearContent = null;
    target.tvnHeaderTitle = null;
    target.avloadingIndicatorView = null;
  }
}
