package com.lge.opinet;

import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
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
        System.setProperty("app.rootUrl", SERVER_URL);
        System.setProperty("app.mapUrl", SERVER_URL);
    }
}
