/*
 * Runs the app as a JUnit test under Robolectric with native graphics so the first screen can be
 * captured. The backend starts once for the class on a free port, and its URL is published through
 * two system properties. The launcher activity is then created and resumed. After two seconds of
 * main-looper time its screen is dumped, and the backend is stopped after the class.
 */
package com.galrifen.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import stubs.backend.app.AppBackend;
import testing.ScreenDump;

/**
 * The README's start command for the app (not a test): starts the backend stand-in on 127.0.0.1,
 * the manifest's Application and the launcher Activity, and writes what the first screen shows
 * under target/start/app.txt and app.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    /**
     * Looked up by name at run time, so this class compiles and runs whether or not that activity
     * is in the build.
     */
    private static final String LAUNCHER = "com.galrifen.android.presentation.main.MainActivity";
    private static AppBackend sBackend;

    @BeforeClass
    public static void startBackend() throws Exception {
        sBackend = AppBackend.start(0);
        System.setProperty(AppBackend.BASE_URL_PROPERTY, sBackend.baseUrl());
        // The custom link key points at the same backend URL as the base URL property.
        System.setProperty("app.key.CUSTOM_LINK", sBackend.baseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        sBackend.stop();
    }

    @Test
    public void start() throws Exception {
        Class<? extends Activity> launcher;
        try {
            launcher = Class.forName(LAUNCHER).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            Path out = Paths.get("target/start/app.txt");
            Files.createDirectories(out.getParent());
            Files.write(out, List.of(LAUNCHER + " is not built yet (build/left-out.txt)"), StandardCharsets.UTF_8);
            System.out.println("The app's launcher is not built yet: see build/left-out.txt");
            return;
        }
        Activity screen = Robolectric.buildActivity(launcher).setup().get();
        // Two seconds of simulated looper time let startup work and composition settle before the
        // dump.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        ScreenDump.write(screen, "app");
    }
}
