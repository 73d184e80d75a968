/*
 * Four-constant enum; getEntries returns a list built once from values(), in declaration order.
 */
package com.galrifen.android.myaddress.presentation.manage.area;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;


public enum AreaInfoBottomSheetState {
    SELECT_PROVINCE,
    SELECT_DISTRICT,
    SELECT_SUB_DISTRICT,
    SELECT_POSTAL_CODE;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
