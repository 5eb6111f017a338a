/*
 * Screen for requesting a password reset by email, hosted by LoginActivity. The view binder fills
 * the bound fields and routes taps here. doSubmit hides the keyboard, validates the address and
 * passes only a valid one on. The back icon pops the host's fragment stack.
 */
package com.cybelio.aquazee.fragment.customer;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.cybelio.aquazee.R;
import com.cybelio.aquazee.activity.LoginActivity;
import com.cybelio.aquazee.base.BaseFragment;
import com.cybelio.aquazee.helper.Validation;
import com.cybelio.aquazee.manager.CustomerManager;

public class ForgotPasswordFragment extends BaseFragment {

    public static final String TAG = ForgotPasswordFragment.class.getSimpleName();

    @Bind(R.id.edtEmail) EditText edtEmail;
    @Bind(R.id.tvnHeaderTitle) TextView tvnHeaderTitle;

    LoginActivity mLoginActivity;
    CustomerManager mCustomerManager;

    public static ForgotPasswordFragment newInstance() {
        return new ForgotPasswordFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast means this fragment must be hosted by LoginActivity; any other host throws
        // ClassCastException here.
        mLoginActivity = (LoginActivity) getActivity();
        mCustomerManager = CustomerManager.getInstance();
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_forgot_password;
    }

    @Override
    public void onInitView() {
        tvnHeaderTitle.setText(getString(R.string.login_forgot_pass));
    }

    @Override
    public String getTagText() {
        return TAG;
    }

    @OnClick(R.id.btnSubmit) void doSubmit(){
        mLoginActivity.hideKeyBoard();
        String email = edtEmail.getText().toString();
        // Validation returns an error message, and null or empty means the address passed. A
        // non-empty result is shown as an alert and stops the request.
        String msgCheckEmail = Validation.isValidEmail(email);
        if (!TextUtils.isEmpty(msgCheckEmail)){
            mLoginActivity.showCroutonAlert(msgCheckEmail);
        }else{
            requestForgotPass(email);
        }
    }

    void requestForgotPass(String email){
        // TODO: Forgot password
    }

    @OnClick(R.id.imvHeaderIconLeft) void doBack(){
        onBackPressed();
    }

    @Override
    public boolean onBackPressed() {
        return mHostActivityInterface.popBackStack();
    }
}
