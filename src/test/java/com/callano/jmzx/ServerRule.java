/*
 * Before each test, the rule loads the stub data and starts the server on a free port, and after
 * the test it stops the server. The proxy system properties make the app's requests reach that
 * server. The public data lets tests read or clear the answers before the app asks.
 */
package com.callano.jmzx;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.junit.rules.ExternalResource;

import java.io.IOException;
import java.util.Properties;
import java.util.function.BooleanSupplier;

import stubs.SchoolServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the stubs/ school server for a test, serving its data file, and points the app's fixed host at it.
 */
public class ServerRule extends ExternalResource {
    public final Properties data = new Properties();
    private HttpServer server;

    @Override
    protected void before() throws IOException {
        data.putAll(SchoolServer.load());
        server = SchoolServer.start(0, data);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
    }

    @Override
    public void after() {
        server.stop(0);
    }

    /** Runs the main looper until the server's answer has been handled. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        // 500 rounds of 10 ms give about five seconds. On timeout the method returns quietly, so
        // each caller must check the outcome itself.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
