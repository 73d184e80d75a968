/*
 * Set up once at class load so that index 0 (NO_LOCATION) holds 2 and index 1 (LOCATION_ALLOWED)
 * holds 1. Each assignment is caught on its own, so a missing constant leaves only its entry at 0.
 */
package com.galrifen.android.stationmap.presentation.landing;

// Ordinal lookup table for switching over InitializeStatus.
public abstract class InitializeStatusOrdinals {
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
