package com.galrifen.android.myaddress.presentation.manage.area;

import kotlin.enums.EnumEntries;

import app.ui.screens2.UiUtilsKt;

/**
 * Area bottom sheet selections, from province down to postal code.
 */
public enum AreaInfoBottomSheetState {
    SELECT_PROVINCE,
    SELECT_DISTRICT,
    SELECT_SUB_DISTRICT,
    SELECT_POSTAL_CODE;

    private static final EnumEntries entries = UiUtilsKt.toEnumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
