/*
 * Two-constant enum; getEntries returns a list built once, in declaration order.
 */
package com.galrifen.android.mytree.presentation;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;


public enum LandingInitialState {
    GUEST,
    MEMBER;
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
