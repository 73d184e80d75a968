package com.galrifen.android.alertnotification.constant.category;

import Cg.a_2;

import Nf.c_2;

import app.alert.category.CategoryMenuKeys;

/**
 * Each key equals its constant's name; the second constructor argument becomes the icon.
 */
public enum CategoryMenu {
    /**
     * ALL has no matching NotificationType value; each of the other six keys equals one.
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
    private static final a_2 ENTRIES = c_2.w(values());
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

    public static a_2 getEntries() {
        return ENTRIES;
    }
}
