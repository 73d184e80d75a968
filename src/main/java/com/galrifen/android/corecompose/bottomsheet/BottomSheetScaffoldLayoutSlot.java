package com.galrifen.android.corecompose.bottomsheet;

import kotlin.enums.EnumEntries;

import app.ui.screens2.UiUtilsKt;

enum BottomSheetScaffoldLayoutSlot {
    TOPBAR,
    BODY,
    SHEET,
    SNACKBAR,
    FAB;

    /**
     * Built once from values(); getEntries() keeps the slot order TOPBAR, BODY, SHEET, SNACKBAR,
     * FAB.
     */
    private static final EnumEntries $ENTRIES = UiUtilsKt.toEnumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
