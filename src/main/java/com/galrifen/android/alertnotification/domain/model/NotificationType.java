/*
 * Notification kinds, each with the string value used for it. Two constants, PRIVILEGE and POINT,
 * carry values that differ from their names.
 */
package com.galrifen.android.alertnotification.domain.model;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;



import notification.NotificationTypeCompanion;

public enum NotificationType {
    GENERAL("GENERAL"),
    PROMOTION("PROMOTION"),
    /**
     * PRIVILEGE maps to SPECIAL_PRIVILEGE and POINT maps to POINT_USAGE, the same strings
     * CategoryMenu uses as keys.
     */
    PRIVILEGE("SPECIAL_PRIVILEGE"),
    POINT("POINT_USAGE"),
    OIL_PRICE("OIL_PRICE"),
    MY_TREE("MY_TREE"),
    CHALLENGE("CHALLENGE");

    private final String value;
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final NotificationTypeCompanion Companion = new NotificationTypeCompanion();

    NotificationType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
