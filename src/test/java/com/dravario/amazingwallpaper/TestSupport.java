package com.dravario.amazingwallpaper;

import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.junit.rules.ExternalResource;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.IOException;
import java.util.function.BooleanSupplier;

/** Starts the stand-in host and waits for the app's background work. */
final class TestSupport {

    /** The stand-in host on the sample data, for the length of one test. */
    static final class Host extends ExternalResource {
        HttpServer server;

        @Override
        protected void before() throws IOException {
            // Each test gets its own server, and start points the proxy at the newest one.
            server = host.StandInHost.start(new File("stubs/data"));
        }

        @Override
        protected void after() {
            server.stop(0);
        }
    }

    /** Presses a button of the dialog shown last. */
    static void answer(int button) {
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(button).performClick();
        // Runs the work the click posted, such as dismissing the dialog and its handler, before
        // the test checks the result.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // 200 rounds of 50 ms make the ten seconds. A condition that already holds returns at
        // once; otherwise the final check fails with "timed out".
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
