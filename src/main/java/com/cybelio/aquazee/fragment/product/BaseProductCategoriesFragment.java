/*
 * Shared base for the product category screens. It fetches categories through AppSession while a
 * subclass-supplied loading view is shown, then hands the list to the subclass through
 * onGetDataSuccess. A tapped category opens the product list screen in whichever style is selected
 * for it, passing the category in a Bundle. The subclasses shown build their adapter before
 * calling requestGetData, because results go straight into that adapter.
 */
package com.cybelio.aquazee.fragment.product;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.cybelio.aquazee.R;
import com.cybelio.aquazee.api.APIResponseListener;
import com.cybelio.aquazee.api.RPC;
import com.cybelio.aquazee.app.AppConstant;
import com.cybelio.aquazee.app.StyleSetting;
import com.cybelio.aquazee.base.BaseFragment;
import com.cybelio.aquazee.base.BaseMainFragment;
import com.cybelio.aquazee.fragment.StyleFragment;
import com.cybelio.aquazee.listener.AdapterActionListener;
import com.cybelio.aquazee.manager.AppSession;
import com.cybelio.aquazee.model.CategoryJSON;

import java.util.List;

abstract public class BaseProductCategoriesFragment extends BaseMainFragment implements AdapterActionListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public boolean onBackPressed() {
        // Returns whatever the host's popBackStack reports, so the back press counts as handled
        // only when the host says so.
        return mHostActivityInterface.popBackStack();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Views are unbound first. The cancel then targets the categories request by its tag
        // string, which has to match the tag that request carries for a pending call to be
        // dropped.
        ButterKnife.unbind(this);
        RPC.cancelRequestByTag("index.php?function=product-categories");
    }

    /**
     * Shows the loader, then asks AppSession for the categories. Both callbacks hide the loader,
     * but only success forwards a result, so an error leaves the list as it was.
     */
    public void requestGetData() {
        startAnimLoading();
        AppSession.getInstance().getProductCategories(new APIResponseListener() {
            @Override
            public void onError(String message) {
                stopAnimLoading();
            }

            @Override
            public void onSuccess(Object results) {
                stopAnimLoading();
                // The cast is unchecked, so the element type is only checked when the subclass
                // reads the items.
                List<CategoryJSON> list = (List<CategoryJSON>) results;
                onGetDataSuccess(list);
            }
        });
    }

    void startAnimLoading() {
        // The null check covers calls after unbind, when the subclass's bound loading view has
        // been cleared.
        View loadingView = getLoadingIndicatorView();
        if (loadingView != null){
            loadingView.setVisibility(View.VISIBLE);
        }
    }

    void stopAnimLoading() {
        // The same null guard as startAnimLoading, so a response arriving after unbind hides
        // nothing and does not throw.
        View loadingView = getLoadingIndicatorView();
        if (loadingView != null){
            loadingView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemClickListener(int position, Object model) {
        CategoryJSON cat = (CategoryJSON) model;
        Bundle bundle = new Bundle();
        // Stored under "categories", the key that BaseProductListFragment.onCreate reads back.
        bundle.putSerializable("categories", cat);
        AppConstant.STYLE_TYPE productListStyle = StyleSetting.getInstance().getStyleSelectedByScreen(AppConstant.SCREEN_NAME.PRODUCT_LIST_SCREEN);
        BaseFragment fragment;
        // With no style chosen for the product list screen (null or NONE), StyleFragment is opened
        // for that screen. Otherwise StyleSetting builds the fragment for the chosen style, and
        // both paths receive the same bundle.
        if (productListStyle == null || productListStyle == AppConstant.STYLE_TYPE.NONE) {
            fragment = StyleFragment.newInstance(getString(R.string.products), AppConstant.SCREEN_NAME.PRODUCT_LIST_SCREEN, bundle);
        } else {
            fragment = StyleSetting.getInstance().getFragmentByStyle(AppConstant.SCREEN_NAME.PRODUCT_LIST_SCREEN, productListStyle, bundle);
        }
        mHostActivityInterface.addFragment(fragment, true);
    }

    /**
     * Called only on success, after the loader has been hidden.
     */
    abstract public void onGetDataSuccess(List<CategoryJSON> results);

    /**
     * May return null, in which case the loader helpers do nothing.
     */
    abstract public View getLoadingIndicatorView();

}
