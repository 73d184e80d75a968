package com.galrifen.android.home.domain.model.home;

import kotlin.enums.EnumEntries;

import app.ui.screens2.UiUtilsKt;

/**
 * Three price states; getEntries returns a list built once from values().
 */
public enum OilPriceState {
    UP,
    DOWN,
    NORMAL;

    private static final EnumEntries entries = UiUtilsKt.toEnumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
