/*
 * Lists the two challenge list tabs in declaration order, MISSION_PROGRESS before MISSION_END, and
 * getEntries keeps that order. Each tab carries an int title resource, read through getTitleRes.
 */
package com.galrifen.android.challenge.presentation.challengelist;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;


public enum ChallengeListTabsItem {
    // string resource ids of the tab titles
    MISSION_PROGRESS(2131886311),
    MISSION_END(2131886310);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    /**
     * Holds the raw int literal from the constant. It is not looked up at runtime.
     */
    private final int titleRes;

    public final int getTitleRes() {
        return this.titleRes;
    }

    ChallengeListTabsItem(int titleRes) {
        this.titleRes = titleRes;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
