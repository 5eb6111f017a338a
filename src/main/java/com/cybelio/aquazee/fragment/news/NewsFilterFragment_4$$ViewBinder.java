/*
 * Binds NewsFilterFragment_4's keyword field, tag view, tag scroll container, search button and
 * loading indicator for ButterKnife. bind casts each required view into its field and forwards
 * debounced search-button taps to doSearch. unbind sets all five fields back to null. A layout
 * missing any of these ids makes bind fail.
 */
package com.cybelio.aquazee.fragment.news;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cybelio.aquazee.R;

public class NewsFilterFragment_4$$ViewBinder<T extends com.cybelio.aquazee.fragment.news.NewsFilterFragment_4> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.edtKeyWord, "field 'edtKeyWord'");
    target.edtKeyWord = finder.castView(view, R.id.edtKeyWord, "field 'edtKeyWord'");
    view = finder.findRequiredView(source, R.id.tag_group, "field 'tagGroup'");
    target.tagGroup = finder.castView(view, R.id.tag_group, "field 'tagGroup'");
    view = finder.findRequiredView(source, R.id.tags_layout, "field 'tagslayout'");
    target.tagslayout = finder.castView(view, R.id.tags_layout, "field 'tagslayout'");
    // btnSearch is both a field and a click target; one lookup serves the cast and the doSearch
    // listener.
    view = finder.findRequiredView(source, R.id.btnSearch, "field 'btnSearch' and method 'doSearch'");
    target.btnSearch = finder.castView(view, R.id.btnSearch, "field 'btnSearch'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.doSearch();
        }
      });
    view = finder.findRequiredView(source, R.id.avloadingIndicatorView, "field 'avloadingIndicatorView'");
    target.avloadingIndicatorView = finder.castView(view, R.id.avloadingIndicatorView, "field 'avloadingIndicatorView'");
  }

  /**
   * The search button's listener stays attached; only the field references are cleared.
   */
  @Override
  public void unbind(T target) {
    target.edtKeyWord = null;
    target.tagGroup = null;
    target.tagslayout = null;
    target.btnSearch = null;
    target.avloadingIndicatorView = null;
  }
}
