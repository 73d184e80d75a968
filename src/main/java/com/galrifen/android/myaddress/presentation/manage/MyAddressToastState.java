package com.galrifen.android.myaddress.presentation.manage;

import kotlin.enums.EnumEntries;

import app.ui.screens2.UiUtilsKt;

/**
 * Which successful address operation a toast confirms: add, edit or delete.
 */
public enum MyAddressToastState {
    ADD_SUCCESS,
    EDIT_SUCCESS,
    DELETE_SUCCESS;

    private static final EnumEntries entries = UiUtilsKt.toEnumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
