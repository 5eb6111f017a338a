/*
 * Looks up the comment list's recycler view, loading indicator and no-comment layout by resource
 * id in the given source and stores them in the fragment's fields; unbind sets the same three
 * fields back to null.
 */
package com.cybelio.aquazee.fragment.comment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.cybelio.aquazee.R;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.wang.avi.AVLoadingIndicatorView;

public class PageListComment_2$$ViewBinder<T extends PageListComment_2> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails rather than returning null when the id is absent, and the quoted
        // field name goes into that error; castView then converts the view to the field's declared
        // type.
        view = finder.findRequiredView(source, R.id.ultimate_recycler_view, "field 'ultimateRecyclerView'");
        target.ultimateRecyclerView = finder.castView(view, R.id.ultimate_recycler_view, "field 'ultimateRecyclerView'");
        view = finder.findRequiredView(source, R.id.avloadingIndicatorView, "field 'avloadingIndicatorView'");
        target.avloadingIndicatorView = finder.castView(view, R.id.avloadingIndicatorView, "field 'avloadingIndicatorView'");
        view = finder.findRequiredView(source, R.id.linearLayoutNoComment, "field 'linearLayoutNoComment'");
        target.linearLayoutNoComment = finder.castView(view, R.id.linearLayoutNoComment, "field 'linearLayoutNoComment'");
    }

    @Override
    public void unbind(T target) {
        target.ultimateRecyclerView = null;
        target.avloadingIndicatorView = null;
        target.linearLayoutNoComment = null;
    }
}
