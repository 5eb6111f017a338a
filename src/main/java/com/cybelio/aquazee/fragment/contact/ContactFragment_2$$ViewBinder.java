/*
 * Binds the contact screen's views into a ContactFragment_2 and routes taps on some of them to its
 * handler methods. bind looks up each view by resource id with findRequiredView, which throws when
 * the id is absent from the source, then casts it into the matching target field. Some views only
 * get a click listener and no field. unbind nulls the same twelve fields so the target keeps no
 * view references, but it does not remove the listeners set on the views.
 */
package com.cybelio.aquazee.fragment.contact;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cybelio.aquazee.R;

public class ContactFragment_2$$ViewBinder<T extends ContactFragment_2> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs the lookups in a fixed order, so the first missing id stops binding and every field after
   * it stays unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each listener must be attached right after its own
    // findRequiredView and before the next lookup replaces the view.
    View view;
    view = finder.findRequiredView(source, R.id.linearContent, "field 'linearContent'");
    target.linearContent = finder.castView(view, R.id.linearContent, "field 'linearContent'");
    view = finder.findRequiredView(source, R.id.avloadingIndicatorView, "field 'avloadingIndicatorView'");
    target.avloadingIndicatorView = finder.castView(view, R.id.avloadingIndicatorView, "field 'avloadingIndicatorView'");
    view = finder.findRequiredView(source, R.id.tvOfficeAddressTL, "field 'tvOfficeAddressTL'");
    target.tvOfficeAddressTL = finder.castView(view, R.id.tvOfficeAddressTL, "field 'tvOfficeAddressTL'");
    // The field name differs from the id name, which is why the description string names the field
    // and not the id.
    view = finder.findRequiredView(source, R.id.tvOfficePhoneNumberTL, "field 'tvOfficePhoneNumTL'");
    target.tvOfficePhoneNumTL = finder.castView(view, R.id.tvOfficePhoneNumberTL, "field 'tvOfficePhoneNumTL'");
    view = finder.findRequiredView(source, R.id.tvOfficeFaxNumberTL, "field 'tvOfficeFaxNumTL'");
    target.tvOfficeFaxNumTL = finder.castView(view, R.id.tvOfficeFaxNumberTL, "field 'tvOfficeFaxNumTL'");
    view = finder.findRequiredView(source, R.id.tvOfficeAddressSing, "field 'tvOfficeSingAddress'");
    target.tvOfficeSingAddress = finder.castView(view, R.id.tvOfficeAddressSing, "field 'tvOfficeSingAddress'");
    view = finder.findRequiredView(source, R.id.tvOfficePhoneNumberSing, "field 'tvOfficeSingPhoneNum'");
    target.tvOfficeSingPhoneNum = finder.castView(view, R.id.tvOfficePhoneNumberSing, "field 'tvOfficeSingPhoneNum'");
    view = finder.findRequiredView(source, R.id.tvOfficeFaxNumberSing, "field 'tvOfficeSingFaxNum'");
    target.tvOfficeSingFaxNum = finder.castView(view, R.id.tvOfficeFaxNumberSing, "field 'tvOfficeSingFaxNum'");
    // The description names both the field and the method, so a missing view reports every binding
    // that depends on it.
    view = finder.findRequiredView(source, R.id.tvFacebook, "field 'tvContactFace' and method 'doClickFaceBook'");
    target.tvContactFace = finder.castView(view, R.id.tvFacebook, "field 'tvContactFace'");
    // DebouncingOnClickListener ignores further clicks until a posted reset runs on the main
    // thread, so a fast double tap calls doClickFaceBook only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.doClickFaceBook();
      }
    });
    view = finder.findRequiredView(source, R.id.tvEmail, "field 'tvContactEmail' and method 'doClickEmail'");
    target.tvContactEmail = finder.castView(view, R.id.tvEmail, "field 'tvContactEmail'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.doClickEmail();
      }
    });
    view = finder.findRequiredView(source, R.id.tvWebsite, "field 'tvContactWeb' and method 'doClickWebsite'");
    target.tvContactWeb = finder.castView(view, R.id.tvWebsite, "field 'tvContactWeb'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.doClickWebsite();
      }
    });
    view = finder.findRequiredView(source, R.id.tvnHeaderTitle, "field 'tvnHeaderTitle'");
    target.tvnHeaderTitle = finder.castView(view, R.id.tvnHeaderTitle, "field 'tvnHeaderTitle'");
    // The map and header icons are bound for clicks only; the target has no field for them, so
    // unbind has nothing to clear for these three.
    view = finder.findRequiredView(source, R.id.imvMapTL, "method 'doClickTLMap'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.doClickTLMap();
      }
    });
    view = finder.findRequiredView(source, R.id.imvMapSing, "method 'doClickSingMap'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.doClickSingMap();
      }
    });
    view = finder.findRequiredView(source, R.id.imvHeaderIconLeft, "method 'doClickHeaderLeft'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.doClickHeaderLeft();
      }
    });
  }

  /**
   * Clears only the fields that bind assigned; calling it before bind just sets fields that are
   * already null.
   */
  @Override public void unbind(T target) {
    target.linearContent = null;
    target.avloadingIndicatorView = null;
    target.tvOfficeAddressTL = null;
    target.tvOfficePhoneNumTL = null;
    target.tvOfficeFaxNumTL = null;
    target.tvOfficeSingAddress = null;
    target.tvOfficeSingPhoneNum = null;
    target.tvOfficeSingFaxNum = null;
    target.tvContactFace = null;
    target.tvContactEmail = null;
    target.tvContactWeb = null;
    target.tvnHeaderTitle = null;
  }
}
