/*
 * Maps each challenge request state to a lowercase string: PROGRESS to "active" and END to
 * "ended".
 */
package com.galrifen.android.challenge.data.model.request;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;


public enum ChallengeRequestStatus {
    PROGRESS("active"),
    END("ended")
    ;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    ChallengeRequestStatus(String value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    /**
     * Returns the mapped string, not name(), so END gives "ended" rather than "END".
     */
    public final String getValue() {
        return this.value;
    }
}
