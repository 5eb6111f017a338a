/*
 * Shows the products of one category as a vertical list. The category arrives in the arguments
 * under "categories". onInitView sets up the recycler view and its adapter, then asks for data
 * through the inherited requestGetData. Each result list comes back through
 * onGetListProductSuccess into the adapter, and the inherited categoryJSON supplies the header
 * title on each resume.
 */
package com.cybelio.aquazee.fragment.product;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.cybelio.aquazee.R;
import com.cybelio.aquazee.adapter.ProductListAdapter_1;
import com.cybelio.aquazee.model.CategoryJSON;
import com.cybelio.aquazee.model.ProductJSON;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.marshalchen.ultimaterecyclerview.ui.divideritemdecoration.HorizontalDividerItemDecoration;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.List;

public class ProductListFragment_1 extends BaseProductListFragment {


    public static final String TAG = ProductListFragment_1.class.getSimpleName();
    @Bind(R.id.ultimate_recycler_view)
    UltimateRecyclerView ultimateRecyclerView;
    @Bind(R.id.avloadingIndicatorView)
    AVLoadingIndicatorView avloadingIndicatorView;
    @Bind(R.id.tvnHeaderTitle)
    TextView tvnHeaderTitle;

    private ProductListAdapter_1 mAdapter = null;
    private LinearLayoutManager linearLayoutManager;

    public static ProductListFragment_1 newInstance(CategoryJSON categoryJSON) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("categories", categoryJSON);
        return newInstance(bundle);
    }

    public static ProductListFragment_1 newInstance(Bundle bundle) {
        ProductListFragment_1 fragment = ProductListFragment_1.newInstance();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Creates the fragment without arguments; the other factories attach them afterwards.
     */
    public static ProductListFragment_1 newInstance() {
        return new ProductListFragment_1();
    }

    @Override
    public String getTagText() {
        return TAG;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_product_list_1;
    }

    @Override
    public void onInitView() {

        // The adapter must exist before data is requested, since onGetListProductSuccess adds to
        // mAdapter without a null check.
        initRecyclerView();
        requestGetData();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the title view is checked; categoryJSON is dereferenced directly and must already
        // be set.
        if(tvnHeaderTitle != null)
            tvnHeaderTitle.setText(this.categoryJSON.name);
    }

    void initRecyclerView() {

        ultimateRecyclerView.setHasFixedSize(false);
        // View.setLayerType exists only from API 11 (Honeycomb), hence the version check; on those
        // versions the list draws with a software layer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
            ultimateRecyclerView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // A transparent divider only adds vertical spacing between rows, sized by
        // divider_height_list_product.
        ultimateRecyclerView.addItemDecoration(
                new HorizontalDividerItemDecoration.Builder(getContext())
                        .sizeResId(R.dimen.divider_height_list_product)
                        .color(Color.TRANSPARENT)
                        .build()
        );

        mAdapter = new ProductListAdapter_1();
        // The adapter reports item actions back to this fragment, which it receives as its
        // listener.
        mAdapter.setAdapterActionListener(this);
        linearLayoutManager = new LinearLayoutManager(getContext());
        ultimateRecyclerView.setLayoutManager(linearLayoutManager);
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
