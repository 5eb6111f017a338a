/*
 * Connects a ListNewsFragment to its inflated views. bind finds the list, loading indicator and
 * header title by id, casts each into its field and makes taps on the left header icon call
 * doClickHeaderLeft through a debounced listener. unbind nulls the three view fields, while the
 * icon keeps its listener.
 */
package com.cybelio.aquazee.fragment.news;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cybelio.aquazee.R;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.wang.avi.AVLoadingIndicatorView;

public class ListNewsFragment$$ViewBinder<T extends ListNewsFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // A missing id fails here, with the quoted description naming the field in the error.
        view = finder.findRequiredView(source, R.id.ultimate_recycler_view, "field 'ultimateRecyclerView'");
        target.ultimateRecyclerView = finder.castView(view, R.id.ultimate_recycler_view, "field 'ultimateRecyclerView'");
        view = finder.findRequiredView(source, R.id.avloadingIndicatorView, "field 'avloadingIndicatorView'");
        target.avloadingIndicatorView = finder.castView(view, R.id.avloadingIndicatorView, "field 'avloadingIndicatorView'");
        view = finder.findRequiredView(source, R.id.tvnHeaderTitle, "field 'tvnHeaderTitle'");
        target.tvnHeaderTitle = finder.castView(view, R.id.tvnHeaderTitle, "field 'tvnHeaderTitle'");
        view = finder.findRequiredView(source, R.id.imvHeaderIconLeft, "method 'doClickHeaderLeft'");
        // Debouncing drops a click that comes right after the last one, so a fast double tap goes
        // back only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doClickHeaderLeft();
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Once these fields are null, the fragment's null checks on them skip the view updates.
        target.ultimateRecyclerView = null;
        target.avloadingIndicatorView = null;
        target.tvnHeaderTitle = null;
    }
}
