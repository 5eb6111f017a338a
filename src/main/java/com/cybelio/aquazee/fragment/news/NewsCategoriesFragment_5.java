/*
 * Shows news categories in a three-column grid. onInitView builds the grid first and then calls
 * requestGetNewsCategories, so the adapter exists before results reach onResponseCategories. Each
 * result list is appended to the adapter. Tapping a category opens a ListNewsFragment for it. News
 * responses are ignored, and the loading indicator is handed to BaseNewsFragment through
 * getLoadingIndicatorView.
 */
package com.cybelio.aquazee.fragment.news;

import android.os.Build;
import android.view.View;

import butterknife.Bind;

import com.cybelio.aquazee.R;
import com.cybelio.aquazee.adapter.NewsCategoriesAdapter;
import com.cybelio.aquazee.model.CategoryJSON;
import com.cybelio.aquazee.model.NewsJSON;
import com.cybelio.aquazee.widget.GridDividerDecoration;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.marshalchen.ultimaterecyclerview.grid.BasicGridLayoutManager;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.List;

public class NewsCategoriesFragment_5 extends BaseNewsFragment {

    public static final String TAG = NewsCategoriesFragment_5.class.getSimpleName();

    @Bind(R.id.avloadingIndicatorView)
    AVLoadingIndicatorView avloadingIndicatorView;
    @Bind(R.id.ultimate_recycler_view)
    UltimateRecyclerView ultimateRecyclerView;

    private BasicGridLayoutManager mGridLayoutManager;
    private NewsCategoriesAdapter mAdapterCategory = null;

    /**
     * The same column count feeds both the divider decoration and the layout manager, so changing
     * it here keeps them in step.
     */
    private int columns = 3;

    public static NewsCategoriesFragment_5 newInstance() {
        return new NewsCategoriesFragment_5();
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_news_categories;
    }

    @Override
    public String getTagText() {
        return TAG;
    }

    @Override
    public void onInitView() {
        initRecyclerView();
        requestGetNewsCategories();
    }

    @Override
    public void onResponseNews(List<NewsJSON> results, boolean isReload) {

    }

    @Override
    public void onResponseCategories(List<CategoryJSON> results) {
        // The base handling runs first. A null result then adds nothing, while a non-null list is
        // appended to what is already shown.
        super.onResponseCategories(results);
        if (results != null) {
            mAdapterCategory.add(results);
        }
    }

    void initRecyclerView() {
        ultimateRecyclerView.setHasFixedSize(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            ultimateRecyclerView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        boolean includeEdge = true;
        // The divider size comes from a dimension resource converted to whole pixels.
        int spacing = getResources().getDimensionPixelSize(R.dimen.divider_grid_category);
        ultimateRecyclerView.addItemDecoration(new GridDividerDecoration(columns, spacing, includeEdge));

        mAdapterCategory = new NewsCategoriesAdapter();
        mAdapterCategory.setAdapterActionListener(this);
        mGridLayoutManager = new BasicGridLayoutManager(getContext(), columns, mAdapterCategory);

        ultimateRecyclerView.setLayoutManager(mGridLayoutManager);
        ultimateRecyclerView.setAdapter(mAdapterCategory);
    }


    @Override
    public View getLoadingIndicatorView() {
        return avloadingIndicatorView;
    }

    @Override
    public void onItemClickListener(int position, Object model) {
        // The adapter only holds CategoryJSON items added in onResponseCategories, so the cast
        // matches.
        CategoryJSON categoryJSON = (CategoryJSON) model;
        mHostActivityInterface.addFragment(ListNewsFragment.newInstance(categoryJSON), true);
    }
}
