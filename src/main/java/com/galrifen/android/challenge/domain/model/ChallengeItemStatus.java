/*
 * Divides the seven status strings into four item states. NOT_STARTED and IN_PROGRESS each hold
 * only their own name, COMPLETE holds the two pending-reward states, and END holds the received or
 * never-completed expired ones. A shared Companion instance is created on class load.
 */
package com.galrifen.android.challenge.domain.model;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;



import app.challenge2.ChallengeStatusFinder;

import java.util.List;

public enum ChallengeItemStatus {
    /**
     * singletonList is immutable and the Arrays.asList lists below are fixed-size, so no list can
     * gain a status at runtime.
     */
    NOT_STARTED(java.util.Collections.singletonList("NOT_STARTED")),
    IN_PROGRESS(java.util.Collections.singletonList("IN_PROGRESS")),
    COMPLETE(java.util.Arrays.asList(new String[]{"COMPLETED_REWARDS_PENDING", "COMPLETED_REWARDS_PENDING_EXPIRED"})),
    END(java.util.Arrays.asList(new String[]{"COMPLETED_REWARDS_RECEIVED", "COMPLETED_REWARDS_RECEIVED_EXPIRED", "NOT_COMPLETED_EXPIRED"}));

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final List<String> value;

    public final List<String> getValue() {
        return this.value;
    }

    public static final ChallengeStatusFinder Companion = new ChallengeStatusFinder();

    ChallengeItemStatus(List<String> value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
