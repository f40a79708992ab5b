package com.lge.opinet;

import android.content.pm.Signature;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import static org.robolectric.Shadows.shadowOf;
import stubs.server.StubServer;

/**
 * Base of the app's tests: starts the stand-in server (stubs/server) in-process before any app
 * class loads, and points the app's server and map addresses at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /** The stand-in server's base URL, http://127.0.0.1:port. */
    protected static final String SERVER_URL = StubServer.start();

    static {
        // Retrofit and OkHttp pick their Android platform by this name, as on a device: replies
        // then reach the app's callbacks on the main thread.
        System.setProperty("java.vm.name", "Dalvik");
        // SERVER_URL is initialized above this block in textual order, so the server is already
        // running and its address known here.
        System.setProperty("app.rootUrl", SERVER_URL);
        System.setProperty("app.mapUrl", SERVER_URL);
    }

    /** The package is installed signed, as from a signed APK (the app hashes its certificate). */
    @Before
    public void installSigned() {
        // Runs before every test, so each test sees the same signature on the app's package.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo("com.lge.opinet").signatures = new Signature[] {
                new Signature("stand-in signing certificate".getBytes(StandardCharsets.UTF_8))};
    }

    /** Runs the main looper until the condition holds (server replies arrive meanwhile). */
    protected static void await(BooleanSupplier condition) {
        // A ten-second wall-clock limit, so a condition that never holds fails the test instead of
        // hanging it.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached within 10 s");
            }
            try {
                // Short real sleeps let replies arrive from other threads between looper runs.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt also fails the test.
                throw new AssertionError(e);
            }
        }
    }
}
