/*
 * Built once when the class loads: NO_LOCATION, ordinal 0, maps to 2 and LOCATION_ALLOWED, ordinal
 * 1, maps to 1. Separate NoSuchFieldError catches mean a constant absent at run time just leaves
 * its slot at 0.
 */
package com.galrifen.android.stationmap.presentation.landing;

// Ordinal lookup table for switching over InitializeStatus.
public abstract class InitializeStatusMappings {
    public static final int[] $SwitchMap$com$galrifen$android$stationmap$presentation$landing$InitializeStatus;

    static {
        int[] table = new int[InitializeStatus.values().length];
        try {
            table[InitializeStatus.LOCATION_ALLOWED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            table[InitializeStatus.NO_LOCATION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$galrifen$android$stationmap$presentation$landing$InitializeStatus = table;
    }
}
