package com.garvora.galrifen;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.garvora.galrifen.page.splash.SplashActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import stubs.backend.legacy.LegacyBackend;
import testing.ScreenDump;

/**
 * The README's start command for the legacy app (not a test): starts the backend stand-in on
 * 127.0.0.1, the manifest's Application and SplashActivity, follows the splash to its next screen
 * and writes what that screen shows under target/start/legacy.txt and legacy.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartLegacyApp {

    @Test
    public void start() throws Exception {
        LegacyBackend backend = LegacyBackend.start(0);
        System.setProperty("legacy.api.base", backend.url());
        try {
            Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
            Intent next = null;
            for (int i = 0; i < 50 && next == null && ShadowDialog.getLatestDialog() == null; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                next = shadowOf(screen).getNextStartedActivity();
            }
            if (next != null) {
                Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                screen = Robolectric.buildActivity(type, next).setup().get();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            }
            ScreenDump.write(screen, "legacy");
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                ScreenDump.write(dialog.getWindow(), "legacy-dialog", dialog.getClass().getName());
            }
        } finally {
            backend.stop();
        }
    }
}
