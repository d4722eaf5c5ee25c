package com.jalrinor.agrivita;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.facebook.internal.FacebookInitProvider;
import com.jalrinor.agrivita.activties.MainActivity;
import com.jalrinor.agrivita.apiservices.ApiClient;
import com.jalrinor.agrivita.utils.Session;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.Arrays;
import java.util.Locale;

import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;
import shopbackend.ShopBackend;

/**
 * Starts the backend stand-in once, on a free loopback port, and points the app at it before
 * ApiClient is loaded; then starts each test's app as a phone starts a new process. Retrofit hands
 * its answers to the main looper, so the screens' tests wait with {@link #waitFor} while the looper
 * runs.
 */
public final class TestBackend {
    private static ShopBackend backend;
    private static Locale locale;
    private static Application started;

    private TestBackend() {
    }

    public static synchronized ShopBackend get() {
        if (backend == null) {
            backend = ShopBackend.start(0);
            String base = "http://127.0.0.1:" + backend.port() + "/";
            System.setProperty("agrivita.baseUrl", base);
            System.setProperty("agrivita.storeUrl", base + "store/version");
            System.setProperty("agrivita.placesUrl", base + "maps/api/place");
            locale = Locale.getDefault();
        }
        if (started != RuntimeEnvironment.getApplication()) {
            started = RuntimeEnvironment.getApplication();
            startAsAPhone();
        }
        return backend;
    }

    /**
     * The JVM runs every test in one process; a phone starts the app in a new one. So, once per test:
     * the store publishes this version, the default locale is the device's (the app sets it on a
     * language switch), the app's static slots (Session's listeners, MainActivity's shared badge views)
     * are empty, ButterKnife's clicks are on (its re-enable post after a click is lost when a test ends
     * right after one), and the manifest's Facebook init provider is created, which Robolectric doesn't.
     */
    private static void startAsAPhone() {
        backend.setLatestVersion(BuildConfig.VERSION_NAME);
        Locale.setDefault(locale);
        try {
            for (Field field : Session.class.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) && !field.getType().isPrimitive()) {
                    field.setAccessible(true);
                    field.set(null, null);
                }
            }
            for (String name : new String[]{"sCheckFragment", "mCountOfNotification", "mCountOfCart", "supportNumber"}) {
                Field field = MainActivity.class.getDeclaredField(name);
                field.setAccessible(true);
                field.set(null, null);
            }
            Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        Robolectric.setupContentProvider(FacebookInitProvider.class, "com.jalrinor.agrivita.FacebookInitProvider");
    }

    /** Runs the main looper until the condition holds, for ten seconds at most. */
    public static boolean waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return false;
    }

    /** Runs the main looper until every request the app has sent is answered and its reply handled. */
    public static void answered() {
        ApiClient.getApiInterFace();
        OkHttpClient client = (OkHttpClient) ApiClient.retrofit.callFactory();
        waitFor(() -> client.dispatcher().runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Lets the screen run as a user would: grants each permission it asks for and lets time pass,
     * until it starts another screen of the app. Returns that intent, or null after ten seconds.
     */
    public static Intent nextScreen(Activity activity) {
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.PermissionsRequest answered = null;
        for (int step = 0; step < 20; step++) {
            ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
            if (request != null && request != answered) {
                answered = request;
                shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
                int[] results = new int[request.requestedPermissions.length];
                Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
                activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
            }
            waitFor(() -> true);
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Intent next;
            while ((next = shadow.getNextStartedActivity()) != null) {
                if (next.getComponent() != null) {
                    return next;
                }
            }
        }
        return null;
    }

    /** Opens the screen that the intent names, as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
