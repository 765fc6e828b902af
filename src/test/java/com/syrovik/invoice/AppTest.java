package com.syrovik.invoice;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.briletec.model.UserInfo;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.http.TypeCallback;
import app.net.config.ApiUrls;
import app.net.config.UserManager;
import server.BackendServer;

/**
 * Runs the app against the backend stand-in, started afresh for each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected BackendServer server;
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        server = new BackendServer().start();
        System.setProperty("invoice.api.url", server.url(""));
        ApiUrls.apply();
    }

    @After
    public void stopAll() {
        for (ActivityController<?> controller : controllers) {
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished
            }
        }
        server.stop();
    }

    protected static BdApplication app() {
        return (BdApplication) RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper until the condition holds, while network answers arrive. */
    protected static void await(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        assertTrue("condition not reached", condition.getAsBoolean());
    }

    /** A tap, as the user makes it: ButterKnife's debounced clicks take one tap per looper turn. */
    protected static void click(android.view.View view) {
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("not clickable", view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets time pass on the main looper, for timers and delayed posts. */
    protected static void pass(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    protected <T extends Activity> T launch(Class<T> type) {
        return launch(type, new Intent(app(), type));
    }

    protected <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.add(controller);
        return controller.get();
    }

    /** The next activity the app started, which must be of this type, launched for real. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T next(Class<T> type) {
        Intent intent = shadowOf(app()).getNextStartedActivity();
        assertTrue("no activity started", intent != null);
        assertTrue("started " + intent.getComponent(), intent.getComponent() != null && type.getName().equals(intent.getComponent().getClassName()));
        return launch(type, intent);
    }

    /** The privacy policy accepted on an earlier start: the app starts its ad SDK at launch. */
    protected static void consented() {
        com.orhanobut.hawk.Hawk.put("app_user_private_protocol", true);
        app.invoice.ad.AdSdkHolder.init(app());
    }

    /** A user signed in on the stand-in and saved in the app, as after a login. */
    protected UserInfo signedIn(String phone) {
        JsonObject user = server.newUser(phone);
        UserInfo info = BackendServer.GSON.fromJson(server.signIn(user), UserInfo.class);
        UserManager.getInstance().saveUser(info);
        return info;
    }

    /** Collects one answer of the app's API layer. */
    protected static class Answer<T> extends TypeCallback<T> {
        public T data;
        public Integer code;
        public String msg;

        @Override
        public void onSuccess(T data, String body, String msg) {
            this.data = data;
            this.code = 200;
            this.msg = msg;
        }

        @Override
        public void onFailure(int code, String body, String msg) {
            this.code = code;
            this.msg = msg;
        }

        /** Makes the call with this as its callback and waits for the answer. */
        public Answer<T> let(java.util.function.Consumer<Answer<T>> call) {
            call.accept(this);
            AppTest.await(() -> code != null);
            return this;
        }
    }
}
