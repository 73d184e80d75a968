package com.garvora.galrifen;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.garvora.galrifen.page.splash.SplashActivity;

import java.time.Duration;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import stubs.backend.legacy.LegacyBackend;
import testing.ScreenDump;

/**
 * The README's start command for the legacy app (not a test): starts the legacy backend stand-in
 * on 127.0.0.1, the manifest's Application and the launcher SplashActivity (network check, remote
 * config stand-in, member refresh, new promotions), and writes what follows under target/start/:
 * legacy-terms (the terms popup of a first run) and legacy (Main2Activity once the terms were
 * accepted).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartLegacyApp {

    private static LegacyBackend sBackend;

    @BeforeClass
    public static void startBackend() throws Exception {
        sBackend = LegacyBackend.start(0);
        System.setProperty("legacy.api.base", sBackend.url());
    }

    @AfterClass
    public static void stopBackend() {
        sBackend.stop();
    }

    @Test
    public void start() throws Exception {
        FragmentActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        DialogFragment terms = null;
        for (int i = 0; i < 100 && terms == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            terms = (DialogFragment) splash.getSupportFragmentManager().findFragmentByTag("TermsAndCondition");
            Thread.sleep(20);
        }
        if (terms != null && terms.getDialog() != null) {
            ScreenDump.write(terms.getDialog().getWindow(), "legacy-terms", "Terms and conditions");
        }

        GalrifenDataStorage.getInstance().setShowTermCondition(true);
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            next = shadowOf(again).getNextStartedActivity();
            Thread.sleep(20);
        }
        Activity main = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                .setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        ScreenDump.write(main, "legacy");
    }
}
