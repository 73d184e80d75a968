/*
 * Robolectric tests that drive SplashActivity through its start flow against a stub backend.
 * Before any test runs, the backend's address is published in a system property. The await helper
 * alternates virtual main-looper time with short real sleeps until a check returns non-null. On a
 * first run, the splash shows the terms popup, and confirming it starts the tutorial; leaving
 * during the splash still shows the terms after the return. With the stored terms flag set, the
 * splash starts Main2Activity instead.
 */
package com.garvora.galrifen.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.garvora.galrifen.GalrifenDataStorage;
import com.garvora.galrifen.R;
import com.garvora.galrifen.page.main.Main2Activity;
import com.garvora.galrifen.page.splash.SplashActivity;
import com.garvora.galrifen.page.termscondition.TermsAndConditionPopupFragment;
import com.garvora.galrifen.page.tutorialguideline.TutorialGuideLineActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.function.Supplier;

import stubs.backend.legacy.LegacyBackend;

/** The legacy app's start: splash, then the terms popup on first run or the main tabs. */
@RunWith(RobolectricTestRunner.class)
public class LegacyStartTest {

    /**
     * One backend serves every test in the class; it is started before the first test and stopped
     * after the last.
     */
    private static LegacyBackend sBackend;

    @BeforeClass
    public static void startBackend() throws Exception {
        sBackend = LegacyBackend.start(0);
        // Set before any activity is built, so the app's requests reach the stub's address as read
        // from url().
        System.setProperty("legacy.api.base", sBackend.url());
    }

    @AfterClass
    public static void stopBackend() {
        sBackend.stop();
    }

    /** Runs the main looper until the splash has started its next screen. */
    static <T> T await(Supplier<T> check) throws InterruptedException {
        // At most 200 rounds: 200 × 100 ms gives 20 s of looper time, plus about 4 s of real
        // sleep, before giving up.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            T value = check.get();
            if (value != null) {
                return value;
            }
            // Real time lets work running off the main thread post its results to the looper
            // before the next idle.
            Thread.sleep(20);
        }
        // Null makes the callers' assertNotNull fail instead of hanging.
        return null;
    }

    @Test
    public void firstRunShowsTermsThenTutorial() throws Exception {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        FragmentActivity activity = splash.get();
        // A missing fragment casts to null, so await keeps polling until the tag is added.
        TermsAndConditionPopupFragment terms = await(() ->
                (TermsAndConditionPopupFragment) activity.getSupportFragmentManager().findFragmentByTag("TermsAndCondition"));
        assertNotNull(terms);
        // Runs the posts that are still pending, so the dialog's content is in place before its
        // texts are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((TextView) terms.getDialog().findViewById(R.id.chk_accept)).getText().length() > 0);
        assertTrue(((TextView) terms.getDialog().findViewById(R.id.btn_confirm)).getText().length() > 0);
        terms.getDialog().findViewById(R.id.btn_confirm).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TutorialGuideLineActivity.class.getName(), next.getComponent().getClassName());
    }

    /** Left during the first run's splash (as its delay runs out): the terms wait for the return. */
    @Test
    public void firstRunLeftDuringTheSplashShowsTermsOnReturn() throws Exception {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle(); // the remote config's answer: the campaigns load
        // Stopping before the delay ends makes the splash's timer fire while the activity is in
        // the background.
        splash.pause().stop();
        for (int i = 0; i < 30; i++) { // their answer, then the splash's one-second delay
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(20);
        }
        splash.restart().resume();
        FragmentActivity activity = splash.get();
        assertNotNull(await(() -> activity.getSupportFragmentManager().findFragmentByTag("TermsAndCondition")));
    }

    @Test
    public void acceptedTermsOpenMain() throws Exception {
        // With this flag true, the splash skips the terms popup and goes straight to the main
        // screen.
        GalrifenDataStorage.getInstance().setShowTermCondition(true);
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        Intent next = await(() -> shadowOf(splash.get()).getNextStartedActivity());
        assertNotNull(next);
        assertEquals(Main2Activity.class.getName(), next.getComponent().getClassName());
        // Starting Main2Activity from the splash's own intent fails the test if the main screen
        // cannot start with those extras.
        Robolectric.buildActivity(Main2Activity.class, next).setup();
    }
}
