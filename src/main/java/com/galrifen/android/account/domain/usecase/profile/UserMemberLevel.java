package com.galrifen.android.account.domain.usecase.profile;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;



import exceptions.ExceptionFactory;

import app.tier.UserMemberLevels;

import vg.h_2;

public enum UserMemberLevel {
    GREEN("green"),
    /**
     * PRO's key is "exclusive", not its name.
     */
    PRO("exclusive"),
    PREMIUM("premium"),
    GOLD("gold");

    private final String key;
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(UserMemberLevel.values());
    public static final UserMemberLevels Companion = new UserMemberLevels();

    UserMemberLevel(String key) {
        this.key = key;
    }

    public final String getKey() {
        return this.key;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    // Pairs this level with the level used as its target
    public final h_2 getTierPairOfCurrentToTarget() {
        // GREEN targets PRO; every other level targets itself.
        switch (this) {
            case GREEN:
                return new h_2(this, PRO);
            case PRO:
                return new h_2(this, PRO);
            case PREMIUM:
                return new h_2(this, PREMIUM);
            case GOLD:
                return new h_2(this, GOLD);
            default:
                // Every current constant has a case, so this throws only if a constant is added
                // without one.
                throw new ExceptionFactory(14);
        }
    }
}
