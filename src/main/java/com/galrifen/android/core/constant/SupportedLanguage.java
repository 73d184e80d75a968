package com.galrifen.android.core.constant;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import language.SupportedLanguageCompanion;

/**
 * Keys are lowercase two-letter ISO 639-1 codes. getEntries is built from values(), so it lists
 * THAI before ENGLISH.
 */
public enum SupportedLanguage {
    THAI("th"),
    ENGLISH("en");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final String key;

    public final String getKey() {
        return this.key;
    }

    public static final SupportedLanguageCompanion Companion = new SupportedLanguageCompanion();

    SupportedLanguage(String key) {
        this.key = key;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
