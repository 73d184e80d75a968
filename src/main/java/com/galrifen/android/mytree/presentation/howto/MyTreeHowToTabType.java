package com.galrifen.android.mytree.presentation.howto;

import kotlin.enums.EnumEntries;

import app.ui.screens2.UiUtilsKt;

/**
 * How-to tabs; MyTreeHowToTabCount returns how many entries this enum has.
 */
enum MyTreeHowToTabType {
    TIPS,
    CAMPAIGN;

    private static final EnumEntries entries = UiUtilsKt.toEnumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
