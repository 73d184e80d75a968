/*
 * Enumerates the three sources of a menu click, each holding a fixed string that getValue returns.
 */
package com.galrifen.android.home.analytic.event;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;


public enum MenuClickedSource {

    HOME_MENU("home"),
    ALL_MENU_MY_SERVICE("allmenu_myservice"),
    ALL_MENU_ALL("allmenu_all");

    /**
     * Built once when the class loads, from values(), so entries come in declaration order.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    private final String value;

    MenuClickedSource(String value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final String getValue() {
        return this.value;
    }
}
