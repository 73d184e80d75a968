package com.galrifen.android.mytree.presentation;

import kotlin.enums.EnumEntries;

import app.ui.screens2.UiUtilsKt;

/**
 * Landing start state, either guest or member.
 */
public enum LandingInitialState {
    GUEST,
    MEMBER;
    private static final EnumEntries entries = UiUtilsKt.toEnumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
