/*
 * Package-private enum naming five layout slots, TOPBAR, BODY, SHEET, SNACKBAR and FAB, whose
 * entries list is built once from values().
 */
package com.galrifen.android.corecompose.bottomsheet;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

enum BottomSheetScaffoldLayoutSlot {
    TOPBAR,
    BODY,
    SHEET,
    SNACKBAR,
    FAB;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
