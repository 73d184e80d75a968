/*
 * Lookup table from Lifecycle$Event ordinal to a small case number, so code can switch on events
 * by int.
 */
package app.map2;

import androidx.lifecycle.Lifecycle$Event;

public abstract class LifecycleEventMap {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        // Sized to the runtime enum, so every ordinal is in range; events not listed here, such as
        // ON_ANY, keep 0.
        int[] ordinals = new int[Lifecycle$Event.values().length];
        try {
            // NoSuchFieldError is swallowed so that a constant absent from the runtime enum leaves
            // its slot at 0 instead of failing class initialization.
            ordinals[Lifecycle$Event.ON_CREATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Lifecycle$Event.ON_START.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Lifecycle$Event.ON_RESUME.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Lifecycle$Event.ON_PAUSE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Lifecycle$Event.ON_STOP.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Lifecycle$Event.ON_DESTROY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = ordinals;
    }
}
