package com.galrifen.android.corecompose;

import kotlin.enums.EnumEntries;

import app.ui.screens2.UiUtilsKt;

public enum DragAnchors {
    START,
    END;

    /**
     * Built once from values(), so START comes before END in getEntries().
     */
    private static final EnumEntries $ENTRIES = UiUtilsKt.toEnumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
