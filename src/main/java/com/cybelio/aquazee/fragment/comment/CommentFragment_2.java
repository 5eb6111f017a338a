/*
 * Hosts a two-tab pager for one post, with a comments-list tab, a post-comment tab and the post
 * title in the header. newInstance puts title and post id into the arguments, onCreate reads them,
 * and onInitView builds the pages. postID must therefore be set before the tabs are created,
 * because each page receives it through its own arguments bundle.
 */
package com.cybelio.aquazee.fragment.comment;

import android.os.Bundle;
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

public class CommentFragment_2 extends BaseMainFragment {

    public static final String TAG = CommentFragment_2.class.getSimpleName();

    String title;
    int postID;

    private FragmentPagerItemAdapter mAdapter;

    @Bind(R.id.viewpagertab)
    SmartTabLayout viewPagerTab;

    @Bind(R.id.viewpager)
    ViewPager viewPager;

    @Bind(R.id.tvnHeaderTitle) TextView tvnHeaderTitle;

    public static CommentFragment_2 newInstance(String title, int postID) {
        Bundle b = new Bundle();
        b.putString("title", title);
        b.putInt("post-id", postID);

        return newInstance(b);
    }

    public static CommentFragment_2 newInstance(Bundle b) {
        CommentFragment_2 fragment = new CommentFragment_2();
        fragment.setArguments(b);
        return fragment;
    }

    public static CommentFragment_2 newInstance() {
        return new CommentFragment_2();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        title = getArguments().getString("title");
        postID = getArguments().getInt("post-id");
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_comment_2;
    }

    @Override
    public void onInitView() {
        initTabLayout();
    }

    public void initTabLayout() {
        FragmentPagerItems pages = new FragmentPagerItems(getContext());
        // Tab order is fixed: the list is page 0 and the form is page 1. The pages are described
        // by class and arguments rather than passed as instances.
        pages.add(FragmentPagerItem.of(getString(R.string.comments), PageListComment_2.class, PageListComment_2.arguments(postID)));
        pages.add(FragmentPagerItem.of(getString(R.string.post_comment), PageAddComment_2.class, PageAddComment_2.arguments(postID)));

        // The child fragment manager keeps the pages nested inside this fragment.
        mAdapter = new FragmentPagerItemAdapter(getChildFragmentManager(), pages);

        viewPager.setAdapter(mAdapter);
        // The tab strip is attached after the pager has its adapter, from which it reads the tab
        // titles.
        viewPagerTab.setViewPager(viewPager);
    }

    @Override
    public void onResume() {
        super.onResume();

        if (tvnHeaderTitle != null) {
            tvnHeaderTitle.setText(title);
        }
    }

    @OnClick(R.id.imvHeaderIconLeft)
    void doClickHeaderLeft() {
        // Back is delegated to the inherited onBackPressed.
        onBackPressed();
    }

    @Override
    public String getTagText() {
        return TAG;
    }
}
