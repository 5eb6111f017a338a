/*
 * Shows the services as a vertical list with dividers whose size and colour come from resources,
 * using ListServiceAdapter_1 and the fragment_services_1 layout. onInitView builds the recycler
 * view and adapter, then starts the fetch inherited from BaseServiceFragment, whose result is
 * passed to the adapter in onGetDataSuccess. The bound indicator serves as the loading view, item
 * clicks reach the base class through the adapter listener, and the left header icon toggles the
 * navigation drawer.
 */
package com.cybelio.aquazee.fragment.service;

import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.cybelio.aquazee.R;
import com.cybelio.aquazee.adapter.ListServiceAdapter_1;
import com.cybelio.aquazee.model.ServicesJSON;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.marshalchen.ultimaterecyclerview.ui.divideritemdecoration.HorizontalDividerItemDecoration;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.List;

public class ServiceListFragment_1 extends BaseServiceFragment {

    public final static String TAG = ServiceListFragment_1.class.getSimpleName();

    @Bind(R.id.ultimate_recycler_view)
    UltimateRecyclerView ultimateRecyclerView;

    @Bind(R.id.avloadingIndicatorView)
    AVLoadingIndicatorView avloadingIndicatorView;

    @Bind(R.id.tvnHeaderTitle)
    TextView tvnHeaderTitle;

    private LinearLayoutManager linearLayoutManager;

    private ListServiceAdapter_1 mAdapter = null;

    public static ServiceListFragment_1 newInstance() {
        return new ServiceListFragment_1();
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_services_1;
    }

    @Override
    public void onInitView() {
        // The adapter must exist before the request starts, because onGetDataSuccess adds to
        // mAdapter and would fail on null.
        initRecyclerView();
        requestGetData();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The title view is null until it is bound and again after unbind, hence the check.
        if (tvnHeaderTitle != null) {
            tvnHeaderTitle.setText(getString(R.string.services));
        }
    }

    void initRecyclerView() {
        ultimateRecyclerView.setHasFixedSize(false);
        // On API 11 and above the list is drawn in a software layer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            ultimateRecyclerView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        ultimateRecyclerView.addItemDecoration(
                new HorizontalDividerItemDecoration.Builder(getContext())
                        .sizeResId(R.dimen.divider_height_list_service_1)
                        .colorResId(R.color.divider_color_list_service_1)//set color
                        .build());

        mAdapter = new ListServiceAdapter_1();
        // Registering this fragment routes item clicks to BaseServiceFragment.onItemClickListener,
        // which opens the web view screen.
        mAdapter.setAdapterActionListener(this);

        linearLayoutManager = new LinearLayoutManager(getContext());
        ultimateRecyclerView.setLayoutManager(linearLayoutManager);
        ultimateRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public String getTagText() {
        return TAG;
    }

    @Override
    public void onGetDataSuccess(List<ServicesJSON> listServicesJSONs) {
        mAdapter.add(listServicesJSONs);
    }

    @Override
    public View getLoadingIndicatorView() {
        return avloadingIndicatorView;
    }

    @OnClick(R.id.imvHeaderIconLeft)
    void doClickHeaderLeft() {
        // Reached through the click listener that the view binder puts on the left header icon.
        mActivityInterface.toggleDrawer();
    }
}
