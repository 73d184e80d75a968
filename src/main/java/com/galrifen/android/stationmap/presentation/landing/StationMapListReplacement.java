package com.galrifen.android.stationmap.presentation.landing;

/**
 * The constant order BODY, BUTTON fixes both the ordinals and the order of ENTRIES.
 */
public enum StationMapListReplacement {
    BODY,
    BUTTON;

    /**
     * Built once from values() during class initialisation.
     */
    private static final Cg.a_2 ENTRIES = Nf.c_2.w(values());

    public static Cg.a_2 getEntries() {
        return ENTRIES;
    }
}
