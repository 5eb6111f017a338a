/*
 * Shows product categories in a two-column grid with spacing from GridDividerDecoration.
 * onInitView builds the grid and its adapter, then starts the base class fetch. Results are added
 * to the adapter, and item taps go back to the base class through the adapter listener, which
 * opens the product list. On resume the header shows the products title, and its left icon toggles
 * the drawer.
 */
package com.cybelio.aquazee.fragment.product;

import android.os.Build;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.cybelio.aquazee.R;
import com.cybelio.aquazee.adapter.ProductCategoriesAdapter_1;
import com.cybelio.aquazee.model.CategoryJSON;
import com.cybelio.aquazee.widget.GridDividerDecoration;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.marshalchen.ultimaterecyclerview.grid.BasicGridLayoutManager;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.List;

public class ProductCategoriesFragment_1 extends BaseProductCategoriesFragment {
    public static final String TAG = ProductCategoriesFragment_1.class.getSimpleName();

    @Bind(R.id.avloadingIndicatorView)
    AVLoadingIndicatorView avloadingIndicatorView;

    @Bind(R.id.ultimate_recycler_view)
    UltimateRecyclerView ultimateRecyclerView;

    @Bind(R.id.tvnHeaderTitle)
    TextView tvnHeaderTitle;

    private ProductCategoriesAdapter_1 mAdapterCategory = null;
    private BasicGridLayoutManager mGridLayoutManager;
    /**
     * Shared by the divider and the grid manager, so the spacing and the cells agree on two
     * columns.
     */
    private int columns = 2;

    public static ProductCategoriesFragment_1 newInstance() {
        return new ProductCategoriesFragment_1();
    }

    @Override
    public String getTagText() {
        return TAG;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_product_categories_1;
    }

    @Override
    public void onInitView() {
        initRecyclerView();
        // The order matters: onGetDataSuccess adds to mAdapterCategory, which exists only after
        // initRecyclerView has run.
        requestGetData();
    }

    void initRecyclerView() {
        ultimateRecyclerView.setHasFixedSize(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            ultimateRecyclerView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        boolean includeEdge = true;
        int spacing = getResources().getDimensionPixelSize(R.dimen.divider_grid_category);
        // The spacing is read in pixels from divider_grid_category and applied for the same column
        // count as the layout manager.
        ultimateRecyclerView.addItemDecoration(new GridDividerDecoration(columns, spacing, includeEdge));
        mAdapterCategory = new ProductCategoriesAdapter_1();
        // Registers this fragment so item taps reach onItemClickListener in the base class.
        mAdapterCategory.setAdapterActionListener(this);
        mGridLayoutManager = new BasicGridLayoutManager(getContext(), columns, mAdapterCategory);
        ultimateRecyclerView.setLayoutManager(mGridLayoutManager);
        ultimateRecyclerView.setAdapter(mAdapterCategory);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The field is null once unbind has run, so the title is set only while the views are
        // bound.
        if (tvnHeaderTitle != null) {
            tvnHeaderTitle.setText(getString(R.string.products));
        }
    }


    @Override
    public void onGetDataSuccess(List<CategoryJSON> results) {
        // Results go straight into the adapter built in initRecyclerView.
        mAdapterCategory.add(results);
    }

    @Override
    public View getLoadingIndicatorView() {
        // Returns the bound field, which is null after unbind; the base loading helpers check for
        // that.
        return avloadingIndicatorView;
    }

    @OnClick(R.id.imvHeaderIconLeft)
    void doClickHeaderLeft() {
        // The drawer goes through mActivityInterface, while back navigation in the base class uses
        // mHostActivityInterface.
        mActivityInterface.toggleDrawer();
    }

}
