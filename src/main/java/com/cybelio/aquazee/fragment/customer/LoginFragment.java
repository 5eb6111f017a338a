/*
 * Sign-in screen hosted by LoginActivity. onInitView fills the fields with the username and
 * password held by CustomerManager and logs in at once when both are present. The login button and
 * the keyboard's Done action on the password field both go through doLogin. doLogin validates the
 * username and then the password, and hands valid input to requestLogin, which calls
 * CustomerManager asynchronously and reports back to LoginActivity. The other buttons finish the
 * activity or push the register and forgot-password screens.
 */
package com.cybelio.aquazee.fragment.customer;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.cybelio.aquazee.R;
import com.cybelio.aquazee.activity.LoginActivity;
import com.cybelio.aquazee.api.APIResponseListener;
import com.cybelio.aquazee.base.BaseFragment;
import com.cybelio.aquazee.helper.DialogUtil;
import com.cybelio.aquazee.helper.Validation;
import com.cybelio.aquazee.manager.CustomerManager;

public class LoginFragment extends BaseFragment {

    public static final String TAG = LoginFragment.class.getSimpleName();

    @Bind(R.id.edtUserName) EditText edtUserName;
    @Bind(R.id.edtPassWord) EditText edtPassWord;


    LoginActivity mLoginActivity;
    CustomerManager mCustomerManager;

    public static LoginFragment newInstance() {
        return new LoginFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires LoginActivity as host; the cast fails for any other activity.
        mLoginActivity = (LoginActivity) getActivity();
        mCustomerManager = CustomerManager.getInstance();
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_login;
    }

    @Override
    public void onInitView() {
        final String username = mCustomerManager.getUsername();
        edtUserName.setText(username);
        final String password = mCustomerManager.getPassword();
        edtPassWord.setText(password);
        edtPassWord.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                boolean handled = false;
                // Only the Done action is consumed. Returning false for other actions lets the
                // editor apply its default handling, such as moving focus.
                if( actionId == EditorInfo.IME_ACTION_DONE){
                    doLogin();
                    handled = true;
                }
                return handled;
            }
        });
        // Auto-login runs only when both stored values are non-empty. For example, a saved
        // username with an empty password just fills the username field and waits for the user.
        if (!TextUtils.isEmpty(username) && !TextUtils.isEmpty(password)){
            doLogin();
        }
    }

    @Override
    public String getTagText() {
        return TAG;
    }

    @OnClick(R.id.btnLogin) void doLogin() {
        mLoginActivity.hideKeyBoard();
        String userName = edtUserName.getText().toString();
        String password = edtPassWord.getText().toString();
        // Checks run in order and stop at the first failure, so a bad username is reported even if
        // the password is also invalid. A null or empty message means the check passed.
        String msgCheckUsername = Validation.isValidUsername(userName);
        if (!TextUtils.isEmpty(msgCheckUsername)){
            mLoginActivity.showCroutonAlert(msgCheckUsername);
        }else{
            String msgCheckPassword = Validation.isValidPassword(password);
            if (!TextUtils.isEmpty(msgCheckPassword)){
                mLoginActivity.showCroutonAlert(msgCheckPassword);
            }else{
                requestLogin(userName, password);
            }
        }
    }

    @OnClick(R.id.btnOverlook) void doOverLook(){
        getActivity().finish();
    }

    @OnClick(R.id.btnRegister) void doRegister(){
        mHostActivityInterface.addFragment(RegisterFragment.newInstance(), true);
    }

    @OnClick(R.id.tvnForgotPass) void doForgotPassword(){
        mHostActivityInterface.addFragment(ForgotPasswordFragment.newInstance(), true);
    }

    void requestLogin(String userName, String password){
        mLoginActivity.showLoading(getString(R.string.msg_authentic_loading));
        mCustomerManager.callLogin(userName, password, new APIResponseListener() {
            @Override
            public void onError(String message) {
                // Both callbacks hide the loading indicator first, so it does not stay up after
                // the call ends.
                mLoginActivity.hideLoading();
                DialogUtil.showErrorMessage(mContext, getString(R.string.msg_cannot_sign_in), message);
            }

            @Override
            public void onSuccess(Object results) {
                mLoginActivity.hideLoading();
                mLoginActivity.onLoginSuccess();
            }
        });
    }
}
