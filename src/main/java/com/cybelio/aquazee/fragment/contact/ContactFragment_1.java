/*
 * Contact-us screen built on BaseContactFragment. onInitView hides the content and starts the base
 * class's data request, and the reply comes back through onGetDataSuccess. When both the
 * representative office and the second office have an address, it fills a two-tab pager with
 * ContactPageFragment_1 pages. Otherwise it asks the host to add a single ContactPageFragment_1
 * for whichever office has an address. onResume sets the header title, and the header's left icon
 * toggles the drawer.
 */
package com.cybelio.aquazee.fragment.contact;

import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.cybelio.aquazee.R;
import com.cybelio.aquazee.model.ContactModel;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.wang.avi.AVLoadingIndicatorView;

public class ContactFragment_1 extends BaseContactFragment {
    public static final String TAG = ContactFragment_1.class.getSimpleName();

    @Bind(R.id.viewpagertab)
    SmartTabLayout viewPagerTab;
    @Bind(R.id.viewpager)
    ViewPager viewPager;
    @Bind(R.id.tvnHeaderTitle)
    TextView tvnHeaderTitle;
    @Bind(R.id.avloadingIndicatorView)
    AVLoadingIndicatorView avloadingIndicatorView;
    @Bind(R.id.linearContent)
    LinearLayout linearContent;

    private FragmentPagerItemAdapter mAdapter;

    public static ContactFragment_1 newInstance() {
        return new ContactFragment_1();
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_contact_1;
    }

    @Override
    public String getTagText() {
        return TAG;
    }

    @Override
    public void onInitView() {
        // Stays invisible while loading; only initTabLayout makes it visible, so it is not shown
        // when the single-page path runs.
        linearContent.setVisibility(View.INVISIBLE);
        requestGetData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the title is reapplied each time this fragment resumes, not
        // only when it is first shown.
        if (tvnHeaderTitle != null) {
            tvnHeaderTitle.setText(getString(R.string.contactus));
        }
    }

    @Override
    public void onGetDataSuccess(ContactModel results) {
        if (results != null) {
            // Example: both addresses set gives tabs; a representative address with an empty
            // second one adds one page for the representative office; both empty adds nothing, and
            // the content stays invisible. A null results leaves the screen as it is.
            if (!TextUtils.isEmpty(results.office.representativeOffice.address) && !TextUtils.isEmpty(results.office.secondOffice.address)) {
                initTabLayout(results);
            } else {
                // only one office has an address: show that office alone
                if (!TextUtils.isEmpty(results.office.representativeOffice.address)) {
                    mHostActivityInterface.addFragment(ContactPageFragment_1.newInstance(results.office.representativeOffice), true);
                }
                if (!TextUtils.isEmpty(results.office.secondOffice.address)) {
                    mHostActivityInterface.addFragment(ContactPageFragment_1.newInstance(results.office.secondOffice), true);
                }
            }
        }
    }

    /**
     * onGetDataSuccess calls this only after checking that both addresses are non-empty, so on
     * that path both conditions below hold and both tabs are added.
     */
    public void initTabLayout(ContactModel contactModel) {
        linearContent.setVisibility(View.VISIBLE);
        FragmentPagerItems pages = new FragmentPagerItems(getContext());
        if (!TextUtils.isEmpty(contactModel.office.secondOffice.address)) {
            pages.add(FragmentPagerItem.of("Representative Office", ContactPageFragment_1.class, ContactPageFragment_1.arguments(contactModel.office.representativeOffice)));
        }

        if (!TextUtils.isEmpty(contactModel.office.representativeOffice.address)) {
            pages.add(FragmentPagerItem.of("Second Office", ContactPageFragment_1.class, ContactPageFragment_1.arguments(contactModel.office.secondOffice)));
        }

        // Uses the child fragment manager because the pages are fragments nested inside this one.
        mAdapter = new FragmentPagerItemAdapter(getChildFragmentManager(), pages);
        viewPager.setAdapter(mAdapter);
        viewPagerTab.setViewPager(viewPager);
    }

    @Override
    public View getLoadingIndicatorView() {
        return avloadingIndicatorView;
    }

    @OnClick(R.id.imvHeaderIconLeft)
    void doClickHeaderLeft() {
        mActivityInterface.toggleDrawer();
    }

}
