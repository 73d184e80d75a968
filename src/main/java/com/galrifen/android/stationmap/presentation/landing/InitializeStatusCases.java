/*
 * Filled once at class load: table[NO_LOCATION.ordinal(), which is 0] gets 2 and
 * table[LOCATION_ALLOWED.ordinal(), which is 1] gets 1. Each store has its own NoSuchFieldError
 * catch, so a missing constant leaves only its slot at 0.
 */
package com.galrifen.android.stationmap.presentation.landing;

// Ordinal lookup table for switching over InitializeStatus.
public abstract class InitializeStatusCases {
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
