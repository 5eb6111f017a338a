/*
 * Connects a SettingFragment to its inflated layout. bind looks up each required view by resource
 * id in source through the finder, stores five of them in the fragment's package-level fields, and
 * attaches debouncing click listeners that forward to the fragment's handler methods. unbind
 * clears those five fields again. bind must run once the layout exists, because every lookup is
 * required and fails instead of returning null.
 */
package com.cybelio.aquazee.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cybelio.aquazee.R;

/**
 * Typed on the fragment so the listeners can reach its package-private fields and handler methods
 * directly, which works because both classes share a package.
 */
public class SettingFragment$$ViewBinder<T extends com.cybelio.aquazee.fragment.SettingFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each view is used up before the next findRequiredView
    // overwrites it.
    View view;
    // The description string only feeds the error the finder raises when this id is missing from
    // the layout.
    view = finder.findRequiredView(source, R.id.linearXMLStyleSetting, "field 'linearXMLStyleSetting'");
    // castView converts the found View to the field's type, inferred from the assignment target.
    target.linearXMLStyleSetting = finder.castView(view, R.id.linearXMLStyleSetting, "field 'linearXMLStyleSetting'");
    // This row gets both a field and a click handler, so one lookup serves both and the
    // description names both.
    view = finder.findRequiredView(source, R.id.linearChangePass, "field 'linearChangePass' and method 'doChangePass'");
    target.linearChangePass = finder.castView(view, R.id.linearChangePass, "field 'linearChangePass'");
    // The debouncing listener ignores repeat clicks until the next frame, then calls doClick, so a
    // double tap triggers the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.doChangePass();
      }
    });
    view = finder.findRequiredView(source, R.id.linearChangeProfile, "field 'linearChangeProfile' and method 'doChangeProfile'");
    target.linearChangeProfile = finder.castView(view, R.id.linearChangeProfile, "field 'linearChangeProfile'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.doChangeProfile();
      }
    });
    view = finder.findRequiredView(source, R.id.tvnAuthentic, "field 'tvnAuthentic'");
    target.tvnAuthentic = finder.castView(view, R.id.tvnAuthentic, "field 'tvnAuthentic'");
    view = finder.findRequiredView(source, R.id.tvnHeaderTitle, "field 'tvnHeaderTitle'");
    target.tvnHeaderTitle = finder.castView(view, R.id.tvnHeaderTitle, "field 'tvnHeaderTitle'");
    // Views from here on are only click targets, so nothing is stored on the fragment and unbind
    // has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.btnReset, "method 'doReset'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.doReset();
      }
    });
    view = finder.findRequiredView(source, R.id.btnImport, "method 'doImport'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.doImport();
      }
    });
    // The export button is wired to doUploadFile, not to a method named after the button.
    view = finder.findRequiredView(source, R.id.btnExport, "method 'doUploadFile'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.doUploadFile();
      }
    });
    view = finder.findRequiredView(source, R.id.linearAuthentic, "method 'doAuthentic'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.doAuthentic();
      }
    });
    view = finder.findRequiredView(source, R.id.linearSlideMenu, "method 'doChangeSlideMenuStyle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.doChangeSlideMenuStyle();
      }
    });
    view = finder.findRequiredView(source, R.id.linearTheme, "method 'doChangeTheme'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.doChangeTheme();
      }
    });
    view = finder.findRequiredView(source, R.id.linearAboutUs, "method 'doAbout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.doAbout();
      }
    });
    view = finder.findRequiredView(source, R.id.linearTerm, "method 'doTerm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.doTerm();
      }
    });
    view = finder.findRequiredView(source, R.id.linearShare, "method 'doShare'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.doShare();
      }
    });
    view = finder.findRequiredView(source, R.id.linearReview, "method 'doReview'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.doReview();
      }
    });
    view = finder.findRequiredView(source, R.id.linearHelp, "method 'doHelp'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.doHelp();
      }
    });
    view = finder.findRequiredView(source, R.id.linearPurchaseApp, "method 'doPurchaseApp'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.doPurchaseApp();
      }
    });
    // The header's left icon forwards to doClickHeaderLeft, which toggles the drawer.
    view = finder.findRequiredView(source, R.id.imvHeaderIconLeft, "method 'doClickHeaderLeft'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.doClickHeaderLeft();
      }
    });
  }

  /**
   * Clears only the stored view fields so the fragment stops holding the views; the listeners set
   * in bind stay on the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.linearXMLStyleSetting = null;
    target.linearChangePass = null;
    target.linearChangeProfile = null;
    target.tvnAuthentic = null;
    target.tvnHeaderTitle = null;
  }
}
