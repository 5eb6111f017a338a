/*
 * Slide menu with a profile header that follows the login state. It subscribes to the customer
 * manager when its view is built and redraws the header on each login or logout callback. It
 * unsubscribes when the fragment is destroyed. The Login button hands this fragment to the
 * activity's login flow.
 */
package com.cybelio.aquazee.fragment.slide_menu;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.cybelio.aquazee.R;
import com.cybelio.aquazee.listener.CustomerListener;
import com.cybelio.aquazee.model.CustomerModel;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * "Included profile layout": the menu entries under a profile header, which shows the customer
 * when logged in and a Login button otherwise.
 */
public class SlideMenuFragment_2 extends SlideMenuFragment_1 implements CustomerListener {
    public static final String TAG = SlideMenuFragment_2.class.getSimpleName();

    @Bind(R.id.imvAvatar)
    ImageView imvAvatar;
    @Bind(R.id.tvnName)
    TextView tvnName;
    @Bind(R.id.tvnEmail)
    TextView tvnEmail;
    @Bind(R.id.btnLogin)
    Button btnLogin;

    public static SlideMenuFragment_2 newInstance() {
        return new SlideMenuFragment_2();
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_slide_menu_2;
    }

    @Override
    public String getTagText() {
        return TAG;
    }

    @Override
    public void onInitView() {
        super.onInitView();
        mCustomerManager.subscribeStateLogin(this);
        initProfile();
    }

    @Override
    public void onDestroy() {
        // Unsubscribing here rather than in onDestroyView means callbacks can still arrive after
        // the views are unbound.
        mCustomerManager.unSubscribeStateLogin(this);
        super.onDestroy();
    }

    void initProfile() {
        CustomerModel customer = mCustomerManager.getCustomerModel();
        if (customer != null) {
            // Shows first and last name joined by one space; the Login button is hidden while a
            // customer is logged in.
            tvnName.setText(customer.getFirstName() + " " + customer.getLastName());
            tvnEmail.setText(customer.getEmail());
            ImageLoader.getInstance().displayImage(customer.getAvatar(), imvAvatar);
            btnLogin.setVisibility(View.GONE);
        } else {
            // On logout the texts are cleared and the placeholder image is shown, so nothing of
            // the previous customer stays visible.
            tvnName.setText("");
            tvnEmail.setText("");
            imvAvatar.setImageResource(R.drawable.pre_load_img);
            btnLogin.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.btnLogin)
    void doLogin() {
        mActivityInterface.openLogin(this);
    }

    @Override
    public void onCustomerLoggedIn(CustomerModel loginModel) {
        // tvnName is null between onDestroyView and onDestroy, after ButterKnife has unbound the
        // views; skipping the redraw then avoids a NullPointerException.
        if (tvnName != null) initProfile();
    }

    @Override
    public void onCustomerLogout() {
        if (tvnName != null) initProfile();
    }
}
