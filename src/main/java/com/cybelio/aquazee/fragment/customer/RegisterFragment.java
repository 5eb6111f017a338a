/*
 * Account creation screen hosted by LoginActivity. The sign-up button and the Done key on the
 * confirmation field both run doSignUp. doSignUp reads all four fields, validates the username,
 * the email and then the password pair, and passes valid input to requestRegister. requestRegister
 * shows a loading indicator and calls CustomerManager.callRegister. On success it shows a message
 * whose button calls LoginActivity.onLoginSuccess, and on error it shows the error message in a
 * message box. Back and the sign-in link both pop the host's fragment stack.
 */
package com.cybelio.aquazee.fragment.customer;

import android.content.DialogInterface;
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

public class RegisterFragment extends BaseFragment {

    public static final String TAG = RegisterFragment.class.getSimpleName();

    @Bind(R.id.edtUsername) EditText edtUserName;
    @Bind(R.id.edtEmail) EditText edtEmail;
    @Bind(R.id.edtPassword) EditText edtPassWord;
    @Bind(R.id.edtPasswordVerify) EditText edtPasswordVerify;

    LoginActivity mLoginActivity;
    CustomerManager mCustomerManager;

    public static RegisterFragment newInstance() {
        return new RegisterFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast ties this fragment to LoginActivity; hosting it elsewhere throws
        // ClassCastException.
        mLoginActivity = (LoginActivity) getActivity();
        mCustomerManager = CustomerManager.getInstance();
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_register;
    }

    @Override
    public void onInitView() {
        edtPasswordVerify.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                boolean handled = false;
                // Done on the last field submits the form. Other editor actions return false and
                // keep their default behavior.
                if( actionId == EditorInfo.IME_ACTION_DONE){
                    doSignUp();
                    handled = true;
                }
                return handled;
            }
        });
    }

    @Override
    public boolean onBackPressed() {
        return mHostActivityInterface.popBackStack();
    }

    @Override
    public String getTagText() {
        return TAG;
    }

    @OnClick(R.id.btnSignUp) void doSignUp() {
        mLoginActivity.hideKeyBoard();
        String userName = edtUserName.getText().toString();
        String email = edtEmail.getText().toString();
        String password = edtPassWord.getText().toString();
        String passwordVerify = edtPasswordVerify.getText().toString();
        // Validation stops at the first failing check and shows only that message. For example, an
        // empty username is reported even when the email is also malformed. Null or empty results
        // mean the field passed.
        String msgCheckUsername = Validation.isValidUsername(userName);
        if (!TextUtils.isEmpty(msgCheckUsername)){
            mLoginActivity.showCroutonAlert(msgCheckUsername);
        }else{
            String msgCheckEmail = Validation.isValidEmail(email);
            if (!TextUtils.isEmpty(msgCheckEmail)){
                mLoginActivity.showCroutonAlert(msgCheckEmail);
            }else {
                // Unlike the login check, the password check here is given the confirmation text
                // as well.
                String msgCheckPassword = Validation.isValidPassword(password, passwordVerify);
                if (!TextUtils.isEmpty(msgCheckPassword)) {
                    mLoginActivity.showCroutonAlert(msgCheckPassword);
                } else {
                    requestRegister(userName, email, password, passwordVerify);
                }
            }
        }
    }

    @OnClick(R.id.tvnSignIn) void doSignIn(){
        onBackPressed();
    }

    void requestRegister(String username, String email, String password, String passwordVerify){
        mLoginActivity.showLoading(getString(R.string.msg_loading));
        mCustomerManager.callRegister(username, email, password, passwordVerify, new APIResponseListener() {
            @Override
            public void onError(String message) {
                mLoginActivity.hideLoading();
                // The message passed to onError is shown directly in a message box.
                DialogUtil.showMessageBox(mContext, message);
            }

            @Override
            public void onSuccess(Object results) {
                mLoginActivity.hideLoading();
                // onLoginSuccess runs from the dialog's click handler, so the flow continues only
                // after the user presses its button.
                DialogUtil.showMessageBox(mContext, getString(R.string.msg_register_success), false, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mLoginActivity.onLoginSuccess();
                    }
                });
            }
        });
    }
}
