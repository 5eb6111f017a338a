/*
 * Binds the tab strip, view pager and title of the second tabbed news screen into the target
 * fragment and connects both header icons: the left one to doClickHeaderLeft and the search one to
 * doSearch. unbind clears only the three stored fields.
 */
package com.cybelio.aquazee.fragment.news;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cybelio.aquazee.R;

public class NewsFragment_Style5$$ViewBinder<T extends com.cybelio.aquazee.fragment.news.NewsFragment_Style5> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // All five ids must be in the layout with the right view types, or findRequiredView or
        // castView throws with the quoted description.
        View view;
        view = finder.findRequiredView(source, R.id.viewpagertab, "field 'viewPagerTab'");
        target.viewPagerTab = finder.castView(view, R.id.viewpagertab, "field 'viewPagerTab'");
        view = finder.findRequiredView(source, R.id.viewpager, "field 'viewPager'");
        target.viewPager = finder.castView(view, R.id.viewpager, "field 'viewPager'");
        view = finder.findRequiredView(source, R.id.tvnHeaderTitle, "field 'tvnHeaderTitle'");
        target.tvnHeaderTitle = finder.castView(view, R.id.tvnHeaderTitle, "field 'tvnHeaderTitle'");
        view = finder.findRequiredView(source, R.id.imvHeaderIconLeft, "method 'doClickHeaderLeft'");
        // Debounced listeners ignore further taps that land before the first one has been
        // dispatched.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doClickHeaderLeft();
            }
        });
        view = finder.findRequiredView(source, R.id.imvHeaderSearch, "method 'doSearch'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doSearch();
            }
        });
    }

    @Override
    public void unbind(T target) {
        // The two icons keep their listeners, since only the fields are nulled.
        target.viewPagerTab = null;
        target.viewPager = null;
        target.tvnHeaderTitle = null;
    }
}
