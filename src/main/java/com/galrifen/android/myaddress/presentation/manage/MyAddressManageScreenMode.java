/*
 * Three-constant enum; getEntries returns a list built once from values(), in declaration order.
 */
package com.galrifen.android.myaddress.presentation.manage;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;


public enum MyAddressManageScreenMode {

    ADD,
    EDIT_MAIN_ADDRESS,
    EDIT_SUB_ADDRESS;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
