/*
 * Binds the tab strip, view pager and title of a tabbed news screen into the target fragment,
 * routes taps on the left header icon to doClickHeaderLeft, and clears the three fields in unbind.
 * No search icon is looked up, so the layout needs no such id.
 */
package com.cybelio.aquazee.fragment.news;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cybelio.aquazee.R;

public class NewsFragment_Style4$$ViewBinder<T extends com.cybelio.aquazee.fragment.news.NewsFragment_Style4> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Each lookup throws if its id is missing or the view has another type, and the quoted
        // text names the field or method in the error.
        View view;
        view = finder.findRequiredView(source, R.id.viewpagertab, "field 'viewPagerTab'");
        target.viewPagerTab = finder.castView(view, R.id.viewpagertab, "field 'viewPagerTab'");
        view = finder.findRequiredView(source, R.id.viewpager, "field 'viewPager'");
        target.viewPager = finder.castView(view, R.id.viewpager, "field 'viewPager'");
        view = finder.findRequiredView(source, R.id.tvnHeaderTitle, "field 'tvnHeaderTitle'");
        target.tvnHeaderTitle = finder.castView(view, R.id.tvnHeaderTitle, "field 'tvnHeaderTitle'");
        view = finder.findRequiredView(source, R.id.imvHeaderIconLeft, "method 'doClickHeaderLeft'");
        // Debounced, so a burst of quick taps toggles the drawer once.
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
