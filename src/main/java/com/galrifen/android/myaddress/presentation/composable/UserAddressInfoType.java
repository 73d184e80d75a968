/*
 * Seven-constant enum; getEntries returns a list built once, in declaration order.
 */
package com.galrifen.android.myaddress.presentation.composable;

import kotlin.enums.EnumEntriesKt;

import app.address3.AddressInfoTypesKt;

import kotlin.enums.EnumEntries;


public enum UserAddressInfoType {
    HOUSE_NUMBER,
    VILLAGE_AND_ALLEY,
    ROAD,
    SUB_DISTRICT,
    DISTRICT,
    PROVINCE,
    POSTAL;
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    /**
     * One AddressInfoTypesKt instance, created when the enum class initialises.
     */
    public static final AddressInfoTypesKt Companion = new AddressInfoTypesKt();

    public static EnumEntries getEntries() {
        return entries;
    }
}
