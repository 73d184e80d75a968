package com.galrifen.android.account.domain.howto;

import Cg.a_2;

import Nf.c_2;

import howto.HowToTypeCompanion;

public enum HowToType {
    IMAGE("image"),
    /**
     * VIDEO's value is "vdo", not the constant name, so compare strings against getValue() rather
     * than name().
     */
    VIDEO("vdo");

    private final String value;
    private static final a_2 ENTRIES = c_2.w(HowToType.values());
    public static final HowToTypeCompanion Companion = new HowToTypeCompanion();

    HowToType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    public static a_2 getEntries() {
        return ENTRIES;
    }
}
