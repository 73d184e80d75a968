/*
 * Phases of the video player, with an EnumEntries list built once from values() and cached.
 */
package com.galrifen.android.corecompose.videoplayer;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum VideoState {
    LOADING, ERROR, READY, BUFFERING;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
