/*
 * Shared base for product list screens. It reads the category passed in the fragment arguments,
 * fetches that category's products through RPC while a subclass-supplied loading view is shown,
 * and passes the list to onGetListProductSuccess. Tapping a product pushes ProductDetailFragment
 * for it.
 */
package com.cybelio.aquazee.fragment.product;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.cybelio.aquazee.api.APIResponseListener;
import com.cybelio.aquazee.api.RPC;
import com.cybelio.aquazee.base.BaseMainFragment;
import com.cybelio.aquazee.listener.AdapterActionListener;
import com.cybelio.aquazee.model.CategoryJSON;
import com.cybelio.aquazee.model.ProductJSON;

import java.util.List;

public abstract class BaseProductListFragment extends BaseMainFragment implements AdapterActionListener {

    /**
     * The category whose products are listed. Its id keys the RPC request in requestGetData.
     */
    protected CategoryJSON categoryJSON;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments must be present here, or getArguments() returns null and this line throws.
        // They are set from the "categories" key written by BaseProductCategoriesFragment.
        this.categoryJSON = (CategoryJSON) getArguments().getSerializable("categories");
    }

    @Override
    public void onItemClickListener(int position, Object model) {
        ProductJSON productModel = (ProductJSON) model;
        mHostActivityInterface.addFragment(ProductDetailFragment.newInstance(productModel), true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        // Cancels the products request by its tag after the views are unbound.
        RPC.cancelRequestByTag("index.php?function=products");
    }

    @Override
    public boolean onBackPressed() {
        // Hides the loader before popping, in case a request is still running.
        stopAnimLoading();
        return mHostActivityInterface.popBackStack();
    }


    void requestGetData(){
        startAnimLoading();
        // Needs categoryJSON from onCreate. Both callbacks hide the loader, and only success casts
        // and forwards the list.
        RPC.requestGetProductByCategory(categoryJSON.id, new APIResponseListener() {
            @Override
            public void onError(String message) {
                stopAnimLoading();
            }

            @Override
            public void onSuccess(Object results) {
                stopAnimLoading();
                List<ProductJSON> listProduct = (List<ProductJSON>) results;
                onGetListProductSuccess(listProduct);

            }
        });
    }

    void startAnimLoading() {
        View loadingView = getLoadingIndicatorView();
        if (loadingView != null){
            loadingView.setVisibility(View.VISIBLE);
        }
    }

    void stopAnimLoading() {
        View loadingView = getLoadingIndicatorView();
        if (loadingView != null){
            loadingView.setVisibility(View.GONE);
        }
    }

    abstract public View getLoadingIndicatorView();
    abstract public void onGetListProductSuccess(List<ProductJSON> results);
}
