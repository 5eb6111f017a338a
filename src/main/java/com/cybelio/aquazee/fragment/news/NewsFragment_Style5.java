/*
 * Hosts two tabbed pages, recent news and categories, in a view pager linked to a tab strip, under
 * a header with drawer and search buttons. onInitView builds the pages and connects the pager and
 * the tabs. onResume refreshes the title, and header taps toggle the drawer or push the search
 * screen.
 */
package com.cybelio.aquazee.fragment.news;

import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.cybelio.aquazee.R;
import com.cybelio.aquazee.base.BaseMainFragment;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

public class NewsFragment_Style5 extends BaseMainFragment {

    public static final String TAG = NewsFragment_Style5.class.getSimpleName();

    private FragmentPagerItemAdapter mAdapter;

    @Bind(R.id.viewpagertab)
    SmartTabLayout viewPagerTab;

    @Bind(R.id.viewpager)
    ViewPager viewPager;

    @Bind(R.id.tvnHeaderTitle)
    TextView tvnHeaderTitle;

    public static NewsFragment_Style5 newInstance() {
        return new NewsFragment_Style5();
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_news_5;
    }

    @Override
    public void onInitView() {
        initTabLayout();
    }

    public void initTabLayout() {
        // Tab order follows the order the pages are added, recent news first and categories
        // second, and each page fragment is built from its class when the pager needs it.
        FragmentPagerItems pages = new FragmentPagerItems(getContext());
        pages.add(FragmentPagerItem.of(getString(R.string.recent_news), NewsLatestFragment_5.class));
        pages.add(FragmentPagerItem.of(getString(R.string.categories), NewsCategoriesFragment_5.class));

        // The child fragment manager keeps the page fragments nested under this fragment.
        mAdapter = new FragmentPagerItemAdapter(getChildFragmentManager(), pages);
        viewPager.setAdapter(mAdapter);
        // This must follow setAdapter, because the tab strip reads its tabs from the pager's
        // adapter.
        viewPagerTab.setViewPager(viewPager);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set only while the views are bound; after unbind the field is null.
        if (tvnHeaderTitle != null) {
            tvnHeaderTitle.setText(getString(R.string.news));
        }
    }

    @OnClick(R.id.imvHeaderIconLeft)
    void doClickHeaderLeft() {
        mActivityInterface.toggleDrawer();
    }

    @Override
    public String getTagText() {
        return TAG;
    }

    @OnClick(R.id.imvHeaderSearch)
    void doSearch(){
        // Adds a new search fragment through the host activity interface, passing true on to
        // addFragment.
        mHostActivityInterface.addFragment(NewsBySearchFragment.newInstance(), true);
    }
}
