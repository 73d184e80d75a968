/*
 * Three-constant enum whose getEntries returns a list built once, in declaration order.
 */
package com.galrifen.android.home.domain.model.home;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;


public enum OilPriceState {
    UP,
    DOWN,
    NORMAL;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
