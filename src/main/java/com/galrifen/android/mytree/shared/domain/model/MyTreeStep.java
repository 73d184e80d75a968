package com.galrifen.android.mytree.shared.domain.model;

import Cg.a_2;

import Nf.c_2;

import id.b_2;

import app.mytree.steps.MyTreeStepFilter;

/**
 * Each step carries its position as a string: FIRST is "1", FIFTH is "5".
 */
public enum MyTreeStep {
    @b_2("FIRST") FIRST("1"),
    @b_2("SECOND") SECOND("2"),
    @b_2("THIRD") THIRD("3"),
    @b_2("FOURTH") FOURTH("4"),
    @b_2("FIFTH") FIFTH("5");

    private static final a_2 $ENTRIES = c_2.w(values());
    public static final MyTreeStepFilter Companion = new MyTreeStepFilter();
    private final String step;

    MyTreeStep(String step) {
        this.step = step;
    }

    public static a_2 getEntries() {
        return $ENTRIES;
    }

    public final String getStep() {
        return step;
    }

    /**
     * FIRST and SECOND both give 0; later steps give step number minus two, so FIFTH gives 3.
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
            default:
                throw new A3.c_2(14);
        }
    }
}
