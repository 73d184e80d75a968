package com.galrifen.android.corecompose;

import kotlin.enums.EnumEntries;

import app.ui.screens2.UiUtilsKt;

public enum KingPagingType {

    HEADER,
    CONTENT;

    /**
     * getEntries() returns this shared list, built once from values(), with HEADER first.
     */
    private static final EnumEntries $ENTRIES = UiUtilsKt.toEnumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
