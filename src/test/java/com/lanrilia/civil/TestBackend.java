package com.lanrilia.civil;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import backend.BackendServer;

import java.io.IOException;
import java.net.BindException;
import java.util.function.BooleanSupplier;

/**
 * Starts the backend stand-in once on the port of the app's setting, and waits for answers that
 * arrive on the main looper.
 */
public final class TestBackend {
    private static BackendServer server;

    private TestBackend() {
    }

    public static synchronized void start() throws IOException {
        if (server == null) {
            try {
                server = BackendServer.start(8089);
            } catch (BindException alreadyRunning) {
                // Started by an earlier sandbox of this run.
            }
        }
    }

    /**
     * Runs the main looper until the condition holds (an answer has arrived) or five seconds pass.
     */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("no answer within five seconds");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
