/*
 * Hosts two tabbed pages, latest news and a filter page, in a view pager driven by a tab strip,
 * under a header with a title and a drawer button. onInitView builds the page list and the pager
 * adapter and then links the tab strip to the pager. onResume sets the title while the views are
 * bound.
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

public class NewsFragment_Style4 extends BaseMainFragment {

    public static final String TAG = NewsFragment_Style4.class.getSimpleName();

    private FragmentPagerItemAdapter mAdapter;

    @Bind(R.id.viewpagertab)
    SmartTabLayout viewPagerTab;

    @Bind(R.id.viewpager)
    ViewPager viewPager;

    @Bind(R.id.tvnHeaderTitle)
    TextView tvnHeaderTitle;

    public static NewsFragment_Style4 newInstance() {
        return new NewsFragment_Style4();
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_news_4;
    }

    @Override
    public void onInitView() {
        initTabLayout();
    }

    public void initTabLayout() {
        // Pages are registered by class, and the adapter builds each fragment when the pager needs
        // it; the order added here is the tab order.
        FragmentPagerItems pages = new FragmentPagerItems(getContext());
        pages.add(FragmentPagerItem.of(getString(R.string.latest), NewsLatestFragment_4.class));
        pages.add(FragmentPagerItem.of(getString(R.string.filter), NewsFilterFragment_4.class));

        // The child fragment manager keeps the page fragments nested under this fragment rather
        // than the activity.
        mAdapter = new FragmentPagerItemAdapter(getChildFragmentManager(), pages);
        viewPager.setAdapter(mAdapter);
        // This must come after setAdapter, because the tab strip builds its tabs from the pager's
        // adapter.
        viewPagerTab.setViewPager(viewPager);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Null once unbound, so the title is set only while the views are bound.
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
}
