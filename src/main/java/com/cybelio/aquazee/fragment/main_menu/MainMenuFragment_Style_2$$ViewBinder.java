/*
 * Binds the eighteen views of the second main-menu layout to the package-private fields of
 * MainMenuFragment_Style_2, and clears them again. ButterKnife calls bind with a Finder and a
 * source that holds the inflated views. For each of the six menu slots, bind looks up the row
 * layout, then its text, then its image, and casts each view to the field's type. unbind sets the
 * same eighteen fields to null, so both methods must list the same fields.
 */
package com.cybelio.aquazee.fragment.main_menu;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cybelio.aquazee.R;

/**
 * The type parameter lets this binder serve MainMenuFragment_Style_2 and any subclass of it,
 * because it only touches fields declared in that class.
 */
public class MainMenuFragment_Style_2$$ViewBinder<T extends MainMenuFragment_Style_2> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws an exception naming the quoted field when the id is missing from
        // the source, so fragment_main_menu_2 must contain every id listed here. The local view is
        // reused for each lookup.
        view = finder.findRequiredView(source, R.id.linearLayout1, "field 'linearLayout1'");
        // castView converts the view to the field's declared type, LinearLayout here, and reports
        // the same description if the view has another type.
        target.linearLayout1 = finder.castView(view, R.id.linearLayout1, "field 'linearLayout1'");
        view = finder.findRequiredView(source, R.id.tvnMenu1, "field 'tvnMenu1'");
        target.tvnMenu1 = finder.castView(view, R.id.tvnMenu1, "field 'tvnMenu1'");
        view = finder.findRequiredView(source, R.id.imvMenu1, "field 'imvMenu1'");
        target.imvMenu1 = finder.castView(view, R.id.imvMenu1, "field 'imvMenu1'");
        view = finder.findRequiredView(source, R.id.linearLayout2, "field 'linearLayout2'");
        target.linearLayout2 = finder.castView(view, R.id.linearLayout2, "field 'linearLayout2'");
        view = finder.findRequiredView(source, R.id.tvnMenu2, "field 'tvnMenu2'");
        target.tvnMenu2 = finder.castView(view, R.id.tvnMenu2, "field 'tvnMenu2'");
        view = finder.findRequiredView(source, R.id.imvMenu2, "field 'imvMenu2'");
        target.imvMenu2 = finder.castView(view, R.id.imvMenu2, "field 'imvMenu2'");
        view = finder.findRequiredView(source, R.id.linearLayout3, "field 'linearLayout3'");
        target.linearLayout3 = finder.castView(view, R.id.linearLayout3, "field 'linearLayout3'");
        view = finder.findRequiredView(source, R.id.tvnMenu3, "field 'tvnMenu3'");
        target.tvnMenu3 = finder.castView(view, R.id.tvnMenu3, "field 'tvnMenu3'");
        view = finder.findRequiredView(source, R.id.imvMenu3, "field 'imvMenu3'");
        target.imvMenu3 = finder.castView(view, R.id.imvMenu3, "field 'imvMenu3'");
        view = finder.findRequiredView(source, R.id.linearLayout4, "field 'linearLayout4'");
        target.linearLayout4 = finder.castView(view, R.id.linearLayout4, "field 'linearLayout4'");
        view = finder.findRequiredView(source, R.id.tvnMenu4, "field 'tvnMenu4'");
        target.tvnMenu4 = finder.castView(view, R.id.tvnMenu4, "field 'tvnMenu4'");
        view = finder.findRequiredView(source, R.id.imvMenu4, "field 'imvMenu4'");
        target.imvMenu4 = finder.castView(view, R.id.imvMenu4, "field 'imvMenu4'");
        view = finder.findRequiredView(source, R.id.linearLayout5, "field 'linearLayout5'");
        target.linearLayout5 = finder.castView(view, R.id.linearLayout5, "field 'linearLayout5'");
        view = finder.findRequiredView(source, R.id.tvnMenu5, "field 'tvnMenu5'");
        target.tvnMenu5 = finder.castView(view, R.id.tvnMenu5, "field 'tvnMenu5'");
        view = finder.findRequiredView(source, R.id.imvMenu5, "field 'imvMenu5'");
        target.imvMenu5 = finder.castView(view, R.id.imvMenu5, "field 'imvMenu5'");
        // Slot six ends the list. Adding a seventh slot needs a matching field, id,
        // lookup-and-cast pair and null line in unbind.
        view = finder.findRequiredView(source, R.id.linearLayout6, "field 'linearLayout6'");
        target.linearLayout6 = finder.castView(view, R.id.linearLayout6, "field 'linearLayout6'");
        view = finder.findRequiredView(source, R.id.tvnMenu6, "field 'tvnMenu6'");
        target.tvnMenu6 = finder.castView(view, R.id.tvnMenu6, "field 'tvnMenu6'");
        view = finder.findRequiredView(source, R.id.imvMenu6, "field 'imvMenu6'");
        target.imvMenu6 = finder.castView(view, R.id.imvMenu6, "field 'imvMenu6'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields drops the fragment's references to the old view tree. Code that reads
        // these fields after unbind and before the next bind gets null.
        target.linearLayout1 = null;
        target.tvnMenu1 = null;
        target.imvMenu1 = null;
        target.linearLayout2 = null;
        target.tvnMenu2 = null;
        target.imvMenu2 = null;
        target.linearLayout3 = null;
        target.tvnMenu3 = null;
        target.imvMenu3 = null;
        target.linearLayout4 = null;
        target.tvnMenu4 = null;
        target.imvMenu4 = null;
        target.linearLayout5 = null;
        target.tvnMenu5 = null;
        target.imvMenu5 = null;
        target.linearLayout6 = null;
        target.tvnMenu6 = null;
        target.imvMenu6 = null;
    }
}
