/*
 * Shows contact details for two offices plus Facebook, website and email entries, and opens a map,
 * link or mail app when one is tapped. onInitView hides the content and calls requestGetData from
 * the base class, and onGetDataSuccess later stores the model, reveals the content and fills the
 * text views. Every click handler reads contactModel, so it relies on a successful load having run
 * first. The loading indicator view is handed to the base class through getLoadingIndicatorView.
 */
package com.cybelio.aquazee.fragment.contact;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.cybelio.aquazee.R;
import com.cybelio.aquazee.model.ContactModel;
import com.cybelio.coreapp.helper.IntentUtils;
import com.wang.avi.AVLoadingIndicatorView;

public class ContactFragment_2 extends BaseContactFragment {
    /**
     * Returned by getTagText as this fragment's tag.
     */
    public static final String TAG = ContactFragment_2.class.getSimpleName();


    @Bind(R.id.linearContent)
    LinearLayout linearContent;
    @Bind(R.id.avloadingIndicatorView)
    AVLoadingIndicatorView avloadingIndicatorView;

    @Bind(R.id.tvOfficeAddressTL)
    TextView tvOfficeAddressTL;
    @Bind(R.id.tvOfficePhoneNumberTL)
    TextView tvOfficePhoneNumTL;
    @Bind(R.id.tvOfficeFaxNumberTL)
    TextView tvOfficeFaxNumTL;
    @Bind(R.id.tvOfficeAddressSing)
    TextView tvOfficeSingAddress;
    @Bind(R.id.tvOfficePhoneNumberSing)
    TextView tvOfficeSingPhoneNum;
    @Bind(R.id.tvOfficeFaxNumberSing)
    TextView tvOfficeSingFaxNum;
    @Bind(R.id.tvFacebook)
    TextView tvContactFace;
    @Bind(R.id.tvEmail)
    TextView tvContactEmail;
    @Bind(R.id.tvWebsite)
    TextView tvContactWeb;
    @Bind(R.id.tvnHeaderTitle)
    TextView tvnHeaderTitle;
    /**
     * Stays null until onGetDataSuccess receives a non-null model.
     */
    ContactModel contactModel;

    public static ContactFragment_2 newInstance() {
        return new ContactFragment_2();
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_contact_2;
    }

    @Override
    public String getTagText() {
        return TAG;
    }

    @Override
    public void onInitView() {
        // INVISIBLE keeps the layout's space, so the view does not jump when the data arrives and
        // it is shown.
        linearContent.setVisibility(View.INVISIBLE);
        requestGetData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Guards against the header view being unbound when resume happens.
        if (tvnHeaderTitle != null) tvnHeaderTitle.setText(getString(R.string.contactus));
    }

    @Override
    public void onGetDataSuccess(ContactModel model) {
        // A null model leaves the content hidden and contactModel unchanged.
        if (model != null) {
            contactModel = model;
            linearContent.setVisibility(View.VISIBLE);
            // Each office block is filled only when its address is non-empty; otherwise all three
            // of its views keep their layout text, even if tel or fax has a value.
            if (!TextUtils.isEmpty(model.office.representativeOffice.address)) {
                tvOfficeAddressTL.setText(model.office.representativeOffice.address);
                tvOfficePhoneNumTL.setText(model.office.representativeOffice.tel);
                tvOfficeFaxNumTL.setText(model.office.representativeOffice.fax);
            }
            if (!TextUtils.isEmpty(model.office.secondOffice.address)) {
                tvOfficeSingAddress.setText(model.office.secondOffice.address);
                tvOfficeSingPhoneNum.setText(model.office.secondOffice.tel);
                tvOfficeSingFaxNum.setText(model.office.secondOffice.fax);
            }
            tvContactFace.setText(model.socialModel.facebook);
            tvContactWeb.setText(model.socialModel.website);
            tvContactEmail.setText(model.email);
        }
    }

    @Override
    public View getLoadingIndicatorView() {
        return avloadingIndicatorView;
    }

    @OnClick(R.id.imvMapTL)
    void doClickTLMap() {
        // The coordinates go into the query. For example, latitude 1.5 and longitude 103.8 give
        // "geo:0,0?q=1.5,103.8", which drops a pin at that point.
        Uri gmmIntentUri = Uri.parse("geo:0,0?q=" + contactModel.office.representativeOffice.latitude + "," + contactModel.office.representativeOffice.longitude);
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        // Limits the intent to the Google Maps app, so no app chooser is shown.
        mapIntent.setPackage("com.google.android.apps.maps");
        startActivity(mapIntent);
    }

    @OnClick(R.id.imvMapSing)
    void doClickSingMap() {
        Uri gmmIntentUri = Uri.parse("geo:0,0?q=" + contactModel.office.secondOffice.latitude + "," + contactModel.office.secondOffice.longitude);
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        mapIntent.setPackage("com.google.android.apps.maps");
        startActivity(mapIntent);
    }

    @OnClick(R.id.tvFacebook)
    void doClickFaceBook() {
        // An empty or null Facebook link makes the tap do nothing.
        if (!TextUtils.isEmpty(contactModel.socialModel.facebook)) {
            startActivity(IntentUtils.openLink(contactModel.socialModel.facebook));
        }
    }


    @OnClick(R.id.tvWebsite)
    void doClickWebsite() {
        if (!TextUtils.isEmpty(contactModel.socialModel.website)) {
            startActivity(IntentUtils.openLink(contactModel.socialModel.website));
        }
    }

    @OnClick(R.id.tvEmail)
    void doClickEmail() {
        if (!TextUtils.isEmpty(contactModel.email)) {
            // Opens a mail intent to the loaded address with the fixed subject "Contact Form
            // Mobile" and an empty body.
            startActivity(IntentUtils.sendEmail(contactModel.email, "Contact Form Mobile", ""));
        }
    }


    @OnClick(R.id.imvHeaderIconLeft)
    void doClickHeaderLeft() {
        // Toggles the navigation drawer through the host interface supplied by the base class.
        mActivityInterface.toggleDrawer();
    }
}
