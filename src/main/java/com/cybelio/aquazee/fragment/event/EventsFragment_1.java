/*
 * Shows the events screen as two swipeable tabs, upcoming events and all events, with each page a
 * child fragment that the pager adapter creates. getLayout names the layout. onInitView builds the
 * adapter and links the tab strip to the pager, so the bound view fields must already be set when
 * it runs. onResume resets the header title each time the screen comes back, and the left header
 * icon toggles the navigation drawer.
 */
package com.cybelio.aquazee.fragment.event;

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

public class EventsFragment_1 extends BaseMainFragment {
    public static final String TAG = EventsFragment_1.class.getSimpleName();

    @Bind(R.id.viewpagertab)
    SmartTabLayout viewPagerTab;
    @Bind(R.id.viewpager)
    ViewPager viewPager;
    @Bind(R.id.tvnHeaderTitle)
    TextView tvnHeaderTitle;

    private FragmentPagerItemAdapter mAdapter;

    public static EventsFragment_1 newInstance(){
        return new EventsFragment_1();
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_events_1;
    }

    @Override
    public void onInitView() {
        this.initTabLayout();
    }

    public void initTabLayout(){
        FragmentPagerItems pages = new FragmentPagerItems(getContext());
        // Insertion order is page order: index 0 is upcoming events and index 1 is all events,
        // with titles taken from string resources.
        pages.add(FragmentPagerItem.of(getString(R.string.upcoming_events), UpComingEventListFragment_1.class));
        pages.add(FragmentPagerItem.of(getString(R.string.all_events), AllEventListFragment_1.class));

        mAdapter = new FragmentPagerItemAdapter(getChildFragmentManager(), pages);
        viewPager.setAdapter(mAdapter);
        // This must follow setAdapter, because the tab strip builds its tabs from the adapter's
        // page titles.
        viewPagerTab.setViewPager(viewPager);

    }
    @Override
    public void onResume() {
        super.onResume();
        tvnHeaderTitle.setText(getString(R.string.events));
    }
    @OnClick(R.id.imvHeaderIconLeft)
    void doClickHeaderLeft(){
        mActivityInterface.toggleDrawer();
    }
    @Override
    public String getTagText() {
        return TAG;
    }

}
