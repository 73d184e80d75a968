/*
 * Four-constant enum; getEntries returns a list built once from values(), in declaration order.
 */
package com.galrifen.android.map.presentation;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;


public enum PositionUpdateSourceType {
    MARKER,
    POLYLINE,
    LAT_LNG_ITEMS,
    CENTER_POSITION;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
