package com.galrifen.android.map.presentation;

import kotlin.enums.EnumEntries;

import app.ui.screens2.UiUtilsKt;

/**
 * Position update source kinds; getEntries returns a list built once from values().
 */
public enum PositionUpdateSourceType {
    MARKER,
    POLYLINE,
    LAT_LNG_ITEMS,
    CENTER_POSITION;

    private static final EnumEntries entries = UiUtilsKt.toEnumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
