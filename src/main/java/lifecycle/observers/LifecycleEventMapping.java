/*
 * Maps each Lifecycle.Event ordinal to a case number, 1 to 4 for start, stop, resume and pause;
 * every other event stays 0, so a switch sends it to default.
 */
package lifecycle.observers;

import androidx.lifecycle.Lifecycle;

// Ordinal lookup table used when switching over lifecycle events.
public abstract class LifecycleEventMapping {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        int[] table = new int[Lifecycle.Event.values().length];
        try {
            // Each assignment has its own try so a constant missing at runtime skips only its
            // entry.
            table[Lifecycle.Event.ON_START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            table[Lifecycle.Event.ON_STOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            table[Lifecycle.Event.ON_RESUME.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            table[Lifecycle.Event.ON_PAUSE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = table;
    }
}
