/*
 * Splits the same seven status strings by a different rule than ChallengeDetailMissionComplete.
 * ENABLE adds COMPLETED_REWARDS_PENDING to the two unfinished states, and DISABLE keeps the four
 * received or expired ones.
 */
package com.galrifen.android.challenge.domain.model;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;



import app.challenge2.ChallengeProgressLookup;

import java.util.List;

public enum ChallengeDetailProgress {
    ENABLE(java.util.Arrays.asList(new String[]{"NOT_STARTED", "IN_PROGRESS", "COMPLETED_REWARDS_PENDING"})),
    DISABLE(java.util.Arrays.asList(new String[]{"COMPLETED_REWARDS_PENDING_EXPIRED", "COMPLETED_REWARDS_RECEIVED",
            "COMPLETED_REWARDS_RECEIVED_EXPIRED", "NOT_COMPLETED_EXPIRED"}));

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final List<String> value;

    public static final ChallengeProgressLookup Companion = new ChallengeProgressLookup();

    ChallengeDetailProgress(List<String> value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    /**
     * Returns the stored list itself. For example, "COMPLETED_REWARDS_PENDING" appears in ENABLE's
     * list and in no entry of DISABLE.
     */
    public final List<String> getValue() {
        return this.value;
    }
}
