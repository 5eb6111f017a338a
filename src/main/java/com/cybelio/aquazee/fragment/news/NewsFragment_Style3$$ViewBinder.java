/*
 * Binds the grid news screen's recycler view, loading indicator and title into the target
 * fragment, attaches click handlers to the left header icon and the search icon, and clears the
 * three fields in unbind. The left icon is looked up only for its click handler here, so it is
 * never stored.
 */
package com.cybelio.aquazee.fragment.news;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cybelio.aquazee.R;

public class NewsFragment_Style3$$ViewBinder<T extends com.cybelio.aquazee.fragment.news.NewsFragment_Style3> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // If any of the five ids is missing from the layout, or a view has the wrong type,
        // findRequiredView or castView throws with the quoted description.
        View view;
        view = finder.findRequiredView(source, R.id.ultimate_recycler_view, "field 'ultimateRecyclerView'");
        target.ultimateRecyclerView = finder.castView(view, R.id.ultimate_recycler_view, "field 'ultimateRecyclerView'");
        view = finder.findRequiredView(source, R.id.avloadingIndicatorView, "field 'avloadingIndicatorView'");
        target.avloadingIndicatorView = finder.castView(view, R.id.avloadingIndicatorView, "field 'avloadingIndicatorView'");
        view = finder.findRequiredView(source, R.id.tvnHeaderTitle, "field 'tvnHeaderTitle'");
        target.tvnHeaderTitle = finder.castView(view, R.id.tvnHeaderTitle, "field 'tvnHeaderTitle'");
        view = finder.findRequiredView(source, R.id.imvHeaderIconLeft, "method 'doClickHeaderLeft'");
        // Debounced, so a quick double tap runs the handler once.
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
        // Only the three stored fields are nulled; the fragment's null checks rely on this.
        target.ultimateRecyclerView = null;
        target.avloadingIndicatorView = null;
        target.tvnHeaderTitle = null;
    }
}
