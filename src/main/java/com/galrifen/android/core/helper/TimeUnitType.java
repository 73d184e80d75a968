package com.galrifen.android.core.helper;

import kotlin.enums.EnumEntries;

import app.ui.screens2.UiUtilsKt;

/**
 * Declared smallest to largest, so ordinal order matches unit size.
 */
public enum TimeUnitType {
    MINUTE,
    HOUR,
    DAY;

    private static final EnumEntries $ENTRIES = UiUtilsKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
