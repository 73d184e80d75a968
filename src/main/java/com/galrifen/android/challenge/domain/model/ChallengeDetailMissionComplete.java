/*
 * Sorts seven raw challenge status strings into two groups. NOT_COMPLETE holds the two unfinished
 * states, and MISSION_COMPLETE holds the five finished or expired ones, so each string sits in
 * exactly one constant. A single shared Companion instance is created when the enum class loads.
 */
package com.galrifen.android.challenge.domain.model;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;



import app.challenge2.ChallengeMissionCompleteLookup;

import java.util.List;

public enum ChallengeDetailMissionComplete {
    NOT_COMPLETE(java.util.Arrays.asList(new String[]{"IN_PROGRESS", "NOT_STARTED"})),
    MISSION_COMPLETE(java.util.Arrays.asList(new String[]{"COMPLETED_REWARDS_PENDING", "COMPLETED_REWARDS_PENDING_EXPIRED",
            "COMPLETED_REWARDS_RECEIVED", "COMPLETED_REWARDS_RECEIVED_EXPIRED", "NOT_COMPLETED_EXPIRED"}));

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    /**
     * Each list comes from Arrays.asList, so it has a fixed size and adding or removing a status
     * throws.
     */
    private final List<String> value;

    public static final ChallengeMissionCompleteLookup Companion = new ChallengeMissionCompleteLookup();

    ChallengeDetailMissionComplete(List<String> value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final List<String> getValue() {
        return this.value;
    }
}
