package com.belnotia.totersmerchant.testing;

import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.URI;
import stubs.backend.BackendServer;

/**
 * The backend replacement (stubs/backend) for tests, on the port that the app's base-URL setting
 * (system property merchant.baseUrl, set by the pom) names. The running server is kept in the
 * system properties, so that tests loaded by Robolectric's class loader and plain JUnit tests share it.
 */
public final class TestBackend {
    private static final String SERVER = "stubs.backend.server";

    private TestBackend() {}

    /** Stops the running replacement, if any, and starts a freshly seeded one. */
    public static synchronized void restart() {
        Object running = System.getProperties().get(SERVER);
        if (running instanceof HttpServer) {
            ((HttpServer) running).stop(0);
        }
        try {
            HttpServer server = BackendServer.start(URI.create(System.getProperty("merchant.baseUrl")).getPort());
            System.getProperties().put(SERVER, server);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Stops the running replacement, so that the app's calls fail as with no network. */
    public static synchronized void stop() {
        Object running = System.getProperties().remove(SERVER);
        if (running instanceof HttpServer) {
            ((HttpServer) running).stop(0);
        }
    }
}
