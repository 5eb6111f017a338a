/*
 * Connects a MediaFragment_4 to its inflated views. bind looks up each view by resource id in the
 * source, casts it and stores it in the fragment's field. It also puts a debounced click listener
 * on the left header icon that calls doClickHeaderLeft. unbind nulls the three view fields but
 * leaves the click listener on the icon.
 */
package com.cybelio.aquazee.fragment.media;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cybelio.aquazee.R;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.wang.avi.AVLoadingIndicatorView;

public class MediaFragment_4$$ViewBinder<T extends MediaFragment_4> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description string names the field or method in the error raised when the id is
        // missing. Every layout bound this way must therefore contain all four ids.
        view = finder.findRequiredView(source, R.id.avloadingIndicatorView, "field 'avloadingIndicatorView'");
        target.avloadingIndicatorView = finder.castView(view, R.id.avloadingIndicatorView, "field 'avloadingIndicatorView'");
        view = finder.findRequiredView(source, R.id.ultimate_recycler_view, "field 'ultimateRecyclerView'");
        target.ultimateRecyclerView = finder.castView(view, R.id.ultimate_recycler_view, "field 'ultimateRecyclerView'");
        view = finder.findRequiredView(source, R.id.tvnHeaderTitle, "field 'tvnHeaderTitle'");
        target.tvnHeaderTitle = finder.castView(view, R.id.tvnHeaderTitle, "field 'tvnHeaderTitle'");
        view = finder.findRequiredView(source, R.id.imvHeaderIconLeft, "method 'doClickHeaderLeft'");
        // DebouncingOnClickListener ignores a click that comes right after an earlier one, so a
        // fast double tap toggles the drawer only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doClickHeaderLeft();
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields lets the fragment's own null checks skip work on views that are no
        // longer bound.
        target.avloadingIndicatorView = null;
        target.ultimateRecyclerView = null;
        target.tvnHeaderTitle = null;
    }
}
