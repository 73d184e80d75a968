/*
 * Lists four tier tab types in a fixed order; $ENTRIES wraps values() once at class load, and
 * getEntries returns that same list on every call.
 */
package com.galrifen.android.corecompose;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum GalrifenTiersTabUiType  {

    GREENMILES,
    GREENMILES_PRO,
    GREENMILES_PREMIUM,
    GREENMILES_GOLD;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
