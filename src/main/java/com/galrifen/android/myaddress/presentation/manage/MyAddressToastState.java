/*
 * Three-constant enum whose getEntries returns a list built once, in declaration order.
 */
package com.galrifen.android.myaddress.presentation.manage;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;


public enum MyAddressToastState {
    ADD_SUCCESS,
    EDIT_SUCCESS,
    DELETE_SUCCESS;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
