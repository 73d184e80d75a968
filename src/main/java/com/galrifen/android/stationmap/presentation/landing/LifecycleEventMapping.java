/*
 * Maps Lifecycle.Event ordinals to switch labels: ON_RESUME gets 1 and every other event keeps 0.
 */
package com.galrifen.android.stationmap.presentation.landing;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleEventMapping {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        int[] mapping = new int[Lifecycle.Event.values().length];
        try {
            mapping[Lifecycle.Event.ON_RESUME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = mapping;
    }
}
