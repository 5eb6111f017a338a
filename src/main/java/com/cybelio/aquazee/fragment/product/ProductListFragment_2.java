/*
 * Shows the products of one category as a two-column grid. It is created with the category stored
 * under "categories". onInitView builds the grid and its adapter before calling requestGetData,
 * and onGetListProductSuccess hands each delivered product list to the adapter. The header title
 * comes from the inherited categoryJSON on each resume, and the left header icon goes back.
 */
package com.cybelio.aquazee.fragment.product;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.cybelio.aquazee.R;
import com.cybelio.aquazee.adapter.ProductListAdapter_2;
import com.cybelio.aquazee.model.CategoryJSON;
import com.cybelio.aquazee.model.ProductJSON;
import com.cybelio.aquazee.widget.GridDividerDecoration;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.marshalchen.ultimaterecyclerview.grid.BasicGridLayoutManager;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.List;

public class ProductListFragment_2 extends BaseProductListFragment {

    public static final String TAG = ProductListFragment_2.class.getSimpleName();
    @Bind(R.id.ultimate_recycler_view)
    UltimateRecyclerView ultimateRecyclerView;
    @Bind(R.id.avloadingIndicatorView)
    AVLoadingIndicatorView avloadingIndicatorView;
    @Bind(R.id.tvnHeaderTitle)
    TextView tvnHeaderTitle;

    private ProductListAdapter_2 mAdapter = null;
    private BasicGridLayoutManager mGridLayoutManager;
    /**
     * The column count goes both to the divider decoration and to the grid layout manager, so
     * changing it here keeps spacing and layout consistent.
     */
    private int columns = 2;

    public static ProductListFragment_2 newInstance(CategoryJSON categoryJSON) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("categories", categoryJSON);
        return newInstance(bundle);
    }

    public static ProductListFragment_2 newInstance(Bundle bundle) {
        ProductListFragment_2 fragment = ProductListFragment_2.newInstance();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static ProductListFragment_2 newInstance() {
        return new ProductListFragment_2();
    }

    @Override
    public String getTagText() {
        return TAG;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_product_list_2;
    }

    @Override
    public void onInitView() {

        // initRecyclerView runs first so that mAdapter is set before any data arrives in
        // onGetListProductSuccess.
        initRecyclerView();
        requestGetData();

    }

    @Override
    public void onResume() {
        super.onResume();
        // categoryJSON.name is read without a null check, so the category must be set by the time
        // the fragment resumes.
        if(tvnHeaderTitle != null)
            tvnHeaderTitle.setText(this.categoryJSON.name);
    }

    void initRecyclerView() {
        ultimateRecyclerView.setHasFixedSize(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
            ultimateRecyclerView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // getDimensionPixelSize converts the divider_grid_category dimension to whole pixels.
        ultimateRecyclerView.addItemDecoration(new GridDividerDecoration(columns, getResources().getDimensionPixelSize(R.dimen.divider_grid_category), true));

        mAdapter = new ProductListAdapter_2();
        mAdapter.setAdapterActionListener(this);
        // The layout manager is built after the adapter because it takes the adapter as an
        // argument.
        mGridLayoutManager = new BasicGridLayoutManager(getContext(), columns, mAdapter);
        ultimateRecyclerView.setLayoutManager(mGridLayoutManager);
        ultimateRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onGetListProductSuccess(List<ProductJSON> results) {
        mAdapter.add(results);
    }

    @Override
    public View getLoadingIndicatorView() {
        return this.avloadingIndicatorView;
    }

    @OnClick(R.id.imvHeaderIconLeft)
    void doClickHeaderLeft(){
        onBackPressed();
    }
}
