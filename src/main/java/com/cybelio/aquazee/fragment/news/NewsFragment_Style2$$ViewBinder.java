/*
 * Looks up the list-style news screen's views in the given source, stores four of them in the
 * target fragment's fields, and wires the left header icon and the search icon to the fragment's
 * methods. unbind clears the four fields again, and the fragment's null checks on those fields
 * depend on that.
 */
package com.cybelio.aquazee.fragment.news;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cybelio.aquazee.R;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.wang.avi.AVLoadingIndicatorView;

public class NewsFragment_Style2$$ViewBinder<T extends com.cybelio.aquazee.fragment.news.NewsFragment_Style2> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.ultimate_recycler_view, "field 'ultimateRecyclerView'");
        target.ultimateRecyclerView = finder.castView(view, R.id.ultimate_recycler_view, "field 'ultimateRecyclerView'");
        view = finder.findRequiredView(source, R.id.avloadingIndicatorView, "field 'avloadingIndicatorView'");
        target.avloadingIndicatorView = finder.castView(view, R.id.avloadingIndicatorView, "field 'avloadingIndicatorView'");
        view = finder.findRequiredView(source, R.id.imvHeaderIconLeft, "field 'imvHeaderIconLeft' and method 'doClickHeaderLeft'");
        target.imvHeaderIconLeft = finder.castView(view, R.id.imvHeaderIconLeft, "field 'imvHeaderIconLeft'");
        // The debouncing listener drops repeat taps that arrive before the previous click has been
        // dispatched, so a quick double tap opens the drawer only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doClickHeaderLeft();
            }
        });
        view = finder.findRequiredView(source, R.id.tvnHeaderTitle, "field 'tvnHeaderTitle'");
        target.tvnHeaderTitle = finder.castView(view, R.id.tvnHeaderTitle, "field 'tvnHeaderTitle'");
        // The search icon gets only a click handler and no field, so unbind does not touch it.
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
        // Only the stored fields are reset; the click listeners stay on the views themselves.
        target.ultimateRecyclerView = null;
        target.avloadingIndicatorView = null;
        target.imvHeaderIconLeft = null;
        target.tvnHeaderTitle = null;
    }
}
