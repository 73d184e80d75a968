/*
 * Checks the debounce of DelayedTextWatcher by calling afterTextChanged directly and advancing the
 * main looper's clock, while a listener records each text it is handed.
 */
package com.garvora.galrifen.component.injection;

import static org.junit.Assert.assertEquals;

import android.text.SpannableStringBuilder;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class DelayedTextWatcherTest {

    @Test
    public void firesOnceWithTheLastTextWhenTypingPauses() {
        View view = new View(RuntimeEnvironment.getApplication());
        DelayedTextWatcher watcher = new DelayedTextWatcher(view);
        List<String> heard = new ArrayList<>();
        watcher.setOnDelayedListener((v, text) -> heard.add(text));

        // Worked timing: "a" arrives at 0 and "ab" at 500 ms, which restarts the wait. Nothing
        // fires 999 ms later. One more millisecond, 1000 ms after the last edit, delivers only
        // "ab", and "a" is never delivered.
        watcher.afterTextChanged(new SpannableStringBuilder("a"));
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        watcher.afterTextChanged(new SpannableStringBuilder("ab"));
        ShadowLooper.idleMainLooper(999, TimeUnit.MILLISECONDS);
        assertEquals(0, heard.size());

        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        assertEquals(List.of("ab"), heard);
    }
}
