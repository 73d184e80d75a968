package com.galrifen.android.myaddress.presentation.manage;

import kotlin.enums.EnumEntries;

import app.ui.screens2.UiUtilsKt;

/**
 * Screen modes: adding an address, or editing the main or a sub address.
 */
public enum MyAddressManageScreenMode {

    ADD,
    EDIT_MAIN_ADDRESS,
    EDIT_SUB_ADDRESS;

    private static final EnumEntries entries = UiUtilsKt.toEnumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
