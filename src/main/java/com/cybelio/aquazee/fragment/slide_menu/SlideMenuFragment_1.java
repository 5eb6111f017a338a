/*
 * Slide menu that shows listMenuItem as a vertical list and handles the adapter's actions itself;
 * SlideMenuFragment_2 reuses this list under a profile header.
 */
package com.cybelio.aquazee.fragment.slide_menu;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;

import com.cybelio.aquazee.R;
import com.cybelio.aquazee.adapter.SlideMenuAdapter;

/**
 * "A single menu": the menu entries alone.
 */
public class SlideMenuFragment_1 extends BaseSlideMenuFragment {
    public static final String TAG = SlideMenuFragment_1.class.getSimpleName();

    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;

    private SlideMenuAdapter mAdapter;

    public static SlideMenuFragment_1 newInstance() {
        return new SlideMenuFragment_1();
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_slide_menu_1;
    }

    @Override
    public String getTagText() {
        return TAG;
    }

    @Override
    public void initRecyclerView() {
        mAdapter = new SlideMenuAdapter(listMenuItem);
        // The adapter reports item actions back to this fragment as its listener.
        mAdapter.setAdapterActionListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void notifyRecyclerViewChanged() {
        // mAdapter exists only after initRecyclerView, so this must not run earlier; it rebinds
        // every row, not just the changed ones.
        mAdapter.notifyDataSetChanged();
    }
}
