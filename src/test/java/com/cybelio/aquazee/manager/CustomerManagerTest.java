/*
 * Checks CustomerManager's login, registration, auto-login and logout against the stub server.
 * setUp subscribes a listener that records each login and logout in told. JUnit makes a fresh
 * instance for each test method, so told starts empty and holds only that test's events.
 */
package com.cybelio.aquazee.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cybelio.aquazee.StubServerRule;
import com.cybelio.aquazee.StubServerRule.Reply;
import com.cybelio.aquazee.helper.SharedPrefUtils;
import com.cybelio.aquazee.listener.CustomerListener;
import com.cybelio.aquazee.model.CustomerModel;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CustomerManagerTest {
    @Rule
    public StubServerRule server = new StubServerRule();

    private CustomerManager manager;
    private final List<String> told = new ArrayList<>();

    @Before
    public void setUp() {
        manager = CustomerManager.getInstance();
        // Records each login as "login " plus the customer's email, and each logout as "logout".
        manager.subscribeStateLogin(new CustomerListener() {
            @Override
            public void onCustomerLogout() {
                told.add("logout");
            }

            @Override
            public void onCustomerLoggedIn(CustomerModel loginModel) {
                told.add("login " + loginModel.getEmail());
            }
        });
    }

    private Reply login(String username, String password) {
        // Blocks on the reply and returns it, so callers can read either result or error.
        Reply reply = new Reply();
        manager.callLogin(username, password, reply);
        return reply.await();
    }

    @Test
    public void loginWithGoodCredentialsSavesThemAndTellsListeners() {
        CustomerModel customer = (CustomerModel) login("demo", "demo1234").result;

        assertTrue(manager.isLogin());
        assertEquals("Demo", customer.getFirstName());
        assertTrue(manager.getCustomerModel().getRoles().contains("administrator"));
        // A successful login keeps the credentials exactly as given.
        assertEquals("demo", manager.getUsername());
        assertEquals("demo1234", manager.getPassword());
        assertEquals(List.of("login demo@aquazee.test"), told);
    }

    @Test
    public void loginWithWrongPasswordGetsTheServerMessage() {
        Reply reply = login("demo", "wrong");

        assertEquals("Invalid username or password", reply.error);
        assertFalse(manager.isLogin());
        // A failed login leaves no saved password and tells no listener.
        assertEquals("", manager.getPassword());
        assertTrue(told.isEmpty());
    }

    @Test
    public void registerLogsTheNewUserInAndRefusesATakenName() {
        Reply reply = new Reply();
        manager.callRegister("bob", "bob@aquazee.test", "secret1", "secret1", reply);
        assertEquals("bob@aquazee.test", ((CustomerModel) reply.await().result).getEmail());
        assertTrue(manager.isLogin());
        // After registering, the saved username is the email, not the name given.
        assertEquals("bob@aquazee.test", manager.getUsername());

        Reply again = new Reply();
        manager.callRegister("bob", "other@aquazee.test", "secret1", "secret1", again);
        // A second registration with the same name is refused with the server's message.
        assertEquals("Username or email already exists", again.await().error);
    }

    @Test
    public void autoLoginUsesTheSavedCredentials() {
        // Auto-login reads the saved username and password from preferences; null is passed as its
        // first argument.
        SharedPrefUtils.saveToPrefs("username", "demo@aquazee.test");
        SharedPrefUtils.saveToPrefs("password", "demo1234");
        Reply reply = new Reply();

        manager.callAutoLoginRequest(null, reply);

        assertEquals(1, ((CustomerModel) reply.await().result).getCustomerID());
        assertTrue(manager.isLogin());
    }

    @Test
    public void logoutForgetsTheCredentials() {
        login("demo", "demo1234");
        Reply reply = new Reply();

        manager.callLogout(null, reply);

        // Logout replies true and clears the login flag, the customer and the username; the last
        // recorded event is the logout.
        assertEquals(true, reply.result);
        assertFalse(manager.isLogin());
        assertNull(manager.getCustomerModel());
        assertEquals("", manager.getUsername());
        assertEquals("logout", told.get(told.size() - 1));
    }
}
