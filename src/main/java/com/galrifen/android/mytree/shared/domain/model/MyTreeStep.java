/*
 * Five ordered tree steps, each carrying a numeric text code "1" to "5" and a derived per-tree
 * step count; Gson reads and writes each constant under its own name.
 */
package com.galrifen.android.mytree.shared.domain.model;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;



import com.google.gson.annotations.SerializedName;

import app.mytree.steps.MyTreeStepFilter;

public enum MyTreeStep {
    @SerializedName("FIRST") FIRST("1"),
    @SerializedName("SECOND") SECOND("2"),
    @SerializedName("THIRD") THIRD("3"),
    @SerializedName("FOURTH") FOURTH("4"),
    @SerializedName("FIFTH") FIFTH("5");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final MyTreeStepFilter Companion = new MyTreeStepFilter();
    private final String step;

    MyTreeStep(String step) {
        this.step = step;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getStep() {
        return step;
    }

    /**
     * Zero for the first two steps, then the ordinal minus one: FOURTH (ordinal 3) gives 2 and
     * FIFTH (ordinal 4) gives 3.
     */
    public final int getStepCountPerTree() {
        switch (this) {
            case FIRST:
            case SECOND:
                return 0;
            case THIRD:
                return 1;
            case FOURTH:
                return 2;
            case FIFTH:
                return 3;
            // Cannot be reached while every constant has a case; a constant added without one
            // throws here at runtime.
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }
}
