/*
 * Robolectric tests of LoginActivity, each run against a fresh server from StubServerRule. They
 * cover the login form's local check, the server's refusal and a successful login, then the
 * register form's password check and its link back to login.
 */
package com.cybelio.aquazee.activity;

import static com.cybelio.aquazee.Screens.click;
import static com.cybelio.aquazee.Screens.content;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.widget.EditText;

import com.cybelio.aquazee.R;
import com.cybelio.aquazee.StubServerRule;
import com.cybelio.aquazee.fragment.customer.LoginFragment;
import com.cybelio.aquazee.fragment.customer.RegisterFragment;
import com.cybelio.aquazee.manager.CustomerManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    @Rule
    public StubServerRule server = new StubServerRule();

    /**
     * Fills a field in the fragment's current view, so the fragment must already have a view.
     */
    static void type(Fragment fragment, int id, String text) {
        ((EditText) fragment.getView().findViewById(id)).setText(text);
    }

    @Test
    public void logInRefusesAnEmptyUsernameShowsTheServersMessageAndCloses() {
        LoginActivity activity = Robolectric.setupActivity(LoginActivity.class);
        Fragment login = content(activity);
        assertTrue(login instanceof LoginFragment);

        // With both fields empty, the username check is the one that fails, and it fails with a
        // toast.
        click(login.getView().findViewById(R.id.btnLogin));
        assertEquals("Please enter your username", ShadowToast.getTextOfLatestToast());

        type(login, R.id.edtUserName, "demo");
        type(login, R.id.edtPassWord, "wrong-password");
        click(login.getView().findViewById(R.id.btnLogin));
        // The server's reply is posted to the main looper, so await keeps idling the looper until
        // the error dialog exists.
        StubServerRule.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("Invalid username or password", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());

        type(login, R.id.edtPassWord, "demo1234");
        click(login.getView().findViewById(R.id.btnLogin));
        // A good password ends with the activity finishing, which await also waits for. After
        // that, CustomerManager reports the login.
        StubServerRule.await(activity::isFinishing);
        assertTrue(CustomerManager.getInstance().isLogin());
    }

    @Test
    public void registerRefusesMismatchedPasswords() {
        LoginActivity activity = Robolectric.setupActivity(LoginActivity.class);
        // The register button replaces the content fragment; content() runs the pending
        // transaction before the lookup.
        click(content(activity).getView().findViewById(R.id.btnRegister));
        Fragment register = content(activity);
        assertTrue(register instanceof RegisterFragment);

        type(register, R.id.edtUsername, "newbie");
        type(register, R.id.edtEmail, "newbie@aquazee.test");
        type(register, R.id.edtPassword, "secret123");
        // The verify field differs by one character, so the mismatch check raises the toast rather
        // than an empty-field check.
        type(register, R.id.edtPasswordVerify, "secret124");
        click(register.getView().findViewById(R.id.btnSignUp));
        assertEquals("Passwords do not match", ShadowToast.getTextOfLatestToast());

        // The sign-in link replaces the register form with the login form again.
        click(register.getView().findViewById(R.id.tvnSignIn));
        assertTrue(content(activity) instanceof LoginFragment);
    }
}
