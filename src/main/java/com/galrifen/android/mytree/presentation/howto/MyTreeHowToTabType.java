/*
 * Two-constant enum; getEntries returns a list built once, in declaration order.
 */
package com.galrifen.android.mytree.presentation.howto;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;


enum MyTreeHowToTabType {
    TIPS,
    CAMPAIGN;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
