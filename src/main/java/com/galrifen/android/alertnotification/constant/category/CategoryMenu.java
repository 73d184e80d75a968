/*
 * Notification category menu entries, each pairing a string key with an int icon value. A new
 * CategoryMenuKeys instance is attached as Companion.
 */
package com.galrifen.android.alertnotification.constant.category;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;



import app.alert.category.CategoryMenuKeys;

public enum CategoryMenu {
    /**
     * Each key equals its constant's name. Apart from ALL, the keys match NotificationType's
     * values, such as POINT_USAGE and SPECIAL_PRIVILEGE.
     */
    ALL("ALL", 2131231107),
    CHALLENGE("CHALLENGE", 2131231113),
    OIL_PRICE("OIL_PRICE", 2131231109),
    POINT_USAGE("POINT_USAGE", 2131231110),
    PROMOTION("PROMOTION", 2131231112),
    SPECIAL_PRIVILEGE("SPECIAL_PRIVILEGE", 2131231111),
    MY_TREE("MY_TREE", 2131231108);

    private final int icon;
    private final String key;
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final CategoryMenuKeys Companion = new CategoryMenuKeys();

    CategoryMenu(String key, int icon) {
        this.key = key;
        this.icon = icon;
    }

    public final int getIcon() {
        return this.icon;
    }

    public final String getKey() {
        return this.key;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
