/*
 * Maps each SupportedLanguage ordinal to a switch case number: THAI to 1 and ENGLISH to 2, while
 * every other language stays 0.
 */
package com.galrifen.android.stationmap.domain.model.filter;

import com.galrifen.android.core.constant.SupportedLanguage;

public abstract class FilterLanguageSwitchMap {
    // Case index of each language for switch statements.
    public static final int[] $SwitchMap$com$galrifen$android$core$constant$SupportedLanguage;

    static {
        int[] map = new int[SupportedLanguage.values().length];
        // Each entry has its own try block, so a constant missing at run time leaves its slot 0
        // without skipping the next one.
        try {
            map[SupportedLanguage.THAI.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[SupportedLanguage.ENGLISH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$galrifen$android$core$constant$SupportedLanguage = map;
    }
}
