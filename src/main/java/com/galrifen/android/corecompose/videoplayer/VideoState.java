package com.galrifen.android.corecompose.videoplayer;

import Cg.a_2;

enum VideoState {
    LOADING, ERROR, READY, BUFFERING;

    /**
     * Built once from values(), so entries follow declaration order: LOADING, ERROR, READY,
     * BUFFERING.
     */
    private static final a_2 $ENTRIES = Nf.c_2.w(values());

    public static a_2 getEntries() {
        return $ENTRIES;
    }
}
