/*
 * Shows product categories as a single-column vertical list with transparent gaps between rows.
 * onInitView sets up the list and adapter, then starts the base class fetch. Results are added to
 * the adapter, and item taps reach the base class, which opens the product list. On resume the
 * header shows the products title, and the left header icon toggles the drawer.
 */
package com.cybelio.aquazee.fragment.product;

import android.graphics.Color;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.cybelio.aquazee.R;
import com.cybelio.aquazee.adapter.ProductCategoriesAdapter_2;
import com.cybelio.aquazee.model.CategoryJSON;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.marshalchen.ultimaterecyclerview.ui.divideritemdecoration.HorizontalDividerItemDecoration;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.List;

public class ProductCategoriesFragment_2 extends BaseProductCategoriesFragment {
    public static final String TAG = ProductCategoriesFragment_2.class.getSimpleName();

    @Bind(R.id.avloadingIndicatorView)
    AVLoadingIndicatorView avloadingIndicatorView;

    @Bind(R.id.ultimate_recycler_view)
    UltimateRecyclerView ultimateRecyclerView;

    @Bind(R.id.tvnHeaderTitle)
    TextView tvnHeaderTitle;

    private ProductCategoriesAdapter_2 mAdapterCategory = null;
    private LinearLayoutManager linearLayoutManager;

    public static ProductCategoriesFragment_2 newInstance() {
        return new ProductCategoriesFragment_2();
    }

    @Override
    public String getTagText() {
        return TAG;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_product_categories_2;
    }

    @Override
    public void onInitView() {
        initRecyclerView();
        // Runs after initRecyclerView, because onGetDataSuccess writes into mAdapterCategory,
        // which is created there.
        requestGetData();
    }

    void initRecyclerView() {
        ultimateRecyclerView.setHasFixedSize(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            ultimateRecyclerView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        // A transparent horizontal divider, sized by divider_height_list_product, only adds
        // vertical space between rows.
        ultimateRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext()).sizeResId(R.dimen.divider_height_list_product).color(Color.TRANSPARENT).build());
        mAdapterCategory = new ProductCategoriesAdapter_2();
        // Routes item taps to onItemClickListener in BaseProductCategoriesFragment.
        mAdapterCategory.setAdapterActionListener(this);
        linearLayoutManager = new LinearLayoutManager(getContext());
        ultimateRecyclerView.setLayoutManager(linearLayoutManager);
        ultimateRecyclerView.setAdapter(mAdapterCategory);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Guards against running after unbind, when the binder has nulled this field.
        if (tvnHeaderTitle != null) {
            tvnHeaderTitle.setText(getString(R.string.products));
        }
    }


    @Override
    public void onGetDataSuccess(List<CategoryJSON> results) {
        // Hands the fetched categories to the adapter built in initRecyclerView.
        mAdapterCategory.add(results);
    }

    @Override
    public View getLoadingIndicatorView() {
        // Null after unbind, which the base loading helpers tolerate.
        return avloadingIndicatorView;
    }

    @OnClick(R.id.imvHeaderIconLeft)
    void doClickHeaderLeft() {
        // Uses mActivityInterface for the drawer, separate from the mHostActivityInterface used
        // for navigation.
        mActivityInterface.toggleDrawer();
    }

}
