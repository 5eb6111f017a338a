package com.cybelio.aquazee;

import static org.junit.Assert.fail;

import android.os.Looper;

import com.cybelio.aquazee.api.APIResponseListener;
import com.cybelio.aquazee.app.AppConstant;
import com.cybelio.aquazee.manager.AppSession;
import com.cybelio.aquazee.manager.CustomerManager;
import com.cybelio.aquazee.stub.StubServer;

import org.junit.rules.ExternalResource;
import org.robolectric.Shadows;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

/**
 * Starts the stand-in API server (stubs/server) on a free port with fresh data and points
 * AppConstant.API_URL at it; stops it afterwards. Use as @Rule (a server per test) or @ClassRule.
 * It also drops the AppSession and CustomerManager singletons, so no cached reply or login carries
 * over from an earlier server.
 */
public class StubServerRule extends ExternalResource {
    private StubServer server;
    private String previousUrl;

    @Override
    protected void before() {
        server = StubServer.start(0);
        previousUrl = AppConstant.API_URL;
        AppConstant.API_URL = server.getApiUrl();
        resetSingleton(AppSession.class);
        resetSingleton(CustomerManager.class);
    }

    @Override
    protected void after() {
        AppConstant.API_URL = previousUrl;
        server.stop();
    }

    public StubServer getServer() {
        return server;
    }

    private static void resetSingleton(Class<?> type) {
        try {
            Field instance = type.getDeclaredField("mInstance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Runs the main looper (where the HTTP client posts its replies) until the condition holds;
     * fails after about 10 s.
     */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean())
                return;
            if (System.currentTimeMillis() > end)
                fail("condition not met within 10 s");
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** A listener that keeps what it is told; await() waits for it. */
    public static class Reply implements APIResponseListener {
        public Object result;
        public String error;
        public boolean done;

        @Override
        public void onSuccess(Object results) {
            result = results;
            done = true;
        }

        @Override
        public void onError(String message) {
            error = message;
            done = true;
        }

        public Reply await() {
            StubServerRule.await(() -> done);
            return this;
        }
    }
}
