package com.lanrilia.civil;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import backend.BackendServer;

import com.google.gson.JsonParser;
import com.lanrilia.civil.global.MyApplication;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.BindException;
import java.net.URL;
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

    public static synchronized void stop() {
        server.stop();
        server = null;
    }

    /**
     * Signs the stand-in's user in, as LoginActivity does, and keeps the token where the app reads it.
     */
    public static String signIn() throws IOException {
        URL url = new URL("http://127.0.0.1:8089/api/user/getLoginInfo?phonenumber=13800000000&password=123456");
        try (InputStreamReader reader = new InputStreamReader(url.openStream(), "UTF-8")) {
            MyApplication.access_token = new JsonParser().parse(reader).getAsJsonObject()
                    .getAsJsonObject("data").get("token").getAsString();
        }
        return MyApplication.access_token;
    }

    /**
     * Taps the view and lets the main looper run, which also lets ButterKnife take the next tap.
     */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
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
