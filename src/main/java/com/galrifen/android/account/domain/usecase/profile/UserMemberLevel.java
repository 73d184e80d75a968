/*
 * Four membership tiers keyed by lowercase strings. Lookups by key are delegated to
 * UserMemberLevels, also exposed as Companion, and each tier can report a pair of its current and
 * target tiers.
 */
package com.galrifen.android.account.domain.usecase.profile;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import kotlin.NoWhenBranchMatchedException;

import app.tier.UserMemberLevels;

import kotlin.Pair;

public enum UserMemberLevel {
    GREEN("green"),
    /**
     * PRO's key is exclusive, not pro, so lookups must use getKey rather than the constant name.
     */
    PRO("exclusive"),
    PREMIUM("premium"),
    GOLD("gold");

    private final String key;
    private static final EnumEntries<UserMemberLevel> ENTRIES = EnumEntriesKt.enumEntries(UserMemberLevel.values());
    public static final UserMemberLevels Companion = UserMemberLevels.INSTANCE;

    UserMemberLevel(String key) {
        this.key = key;
    }

    public final String getKey() {
        return this.key;
    }

    public static EnumEntries<UserMemberLevel> getEntries() {
        return ENTRIES;
    }

    public static UserMemberLevel findByKey(String value) {
        return UserMemberLevels.findByKey(value);
    }

    public static UserMemberLevel findByKeyOrDefault(String value) {
        return UserMemberLevels.findByKeyOrDefault(value);
    }

    // Pairs this level with the level used as its target
    public final Pair<UserMemberLevel, UserMemberLevel> getTierPairOfCurrentToTarget() {
        // GREEN targets PRO, one tier up, while PRO, PREMIUM and GOLD each target themselves. For
        // example, GREEN gives (GREEN, PRO) and PREMIUM gives (PREMIUM, PREMIUM).
        switch (this) {
            case GREEN:
                return new Pair<>(this, PRO);
            case PRO:
                return new Pair<>(this, PRO);
            case PREMIUM:
                return new Pair<>(this, PREMIUM);
            case GOLD:
                return new Pair<>(this, GOLD);
            default:
                // All four constants have a case, so this branch cannot be reached.
                throw new NoWhenBranchMatchedException();
        }
    }
}
