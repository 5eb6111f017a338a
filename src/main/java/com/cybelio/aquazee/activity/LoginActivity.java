/*
 * Gives the login screens a loading overlay with a message, keyboard hiding, long toast alerts and
 * a title setter. onCreate binds the two overlay views, sets the title and only then adds the
 * first fragment, so the overlay fields are already set before any fragment can reach showLoading
 * or hideLoading, both of which use them directly.
 */
package com.cybelio.aquazee.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import com.cybelio.aquazee.R;
import com.cybelio.aquazee.base.BaseLoginActivityInterface;
import com.cybelio.aquazee.fragment.customer.LoginFragment;
import com.cybelio.coreapp.CoreAppActivity;

/**
 * Hosts LoginFragment, from which register and forgot password are added. Signing in or
 * registering closes it; CustomerManager tells its listeners the new login state.
 */
public class LoginActivity extends CoreAppActivity implements BaseLoginActivityInterface {

    /**
     * Shown by showLoading and set GONE by hideLoading, so while hidden it takes no layout space.
     */
    private View loadingOverlay;
    private TextView tvnLoadingMessage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        loadingOverlay = findViewById(R.id.loading_overlay);
        tvnLoadingMessage = (TextView) findViewById(R.id.tvnLoadingMessage);
        updateHeaderTitle(getString(R.string.login));
        addFragment(LoginFragment.newInstance(), true);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.id.container;
    }

    public void onLoginSuccess() {
        finish();
    }

    @Override
    public void updateHeaderTitle(String title) {
        setTitle(title);
    }

    @Override
    public void showLoading(String msg) {
        tvnLoadingMessage.setText(msg);
        loadingOverlay.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        loadingOverlay.setVisibility(View.GONE);
    }

    @Override
    public void hideKeyBoard() {
        View view = getCurrentFocus();
        // getCurrentFocus is null when no view has focus, and then there is no window token to
        // hide the keyboard from.
        if (view != null)
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    public void showCroutonAlert(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }
}
