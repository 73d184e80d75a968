/*
 * Table from SupportedLanguage ordinals to switch indices: THAI gives 1, ENGLISH 2, anything else
 * 0.
 */
package app.data.sync;

import com.galrifen.android.core.constant.SupportedLanguage;

public abstract class SupportedLanguageMapping {

    public static final int[] $SwitchMap$com$galrifen$android$core$constant$SupportedLanguage;

    static {
        // One slot per constant; a constant absent at run time leaves its slot 0 through the empty
        // catch.
        int[] mapping = new int[SupportedLanguage.values().length];
        try {
            mapping[SupportedLanguage.THAI.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SupportedLanguage.ENGLISH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$galrifen$android$core$constant$SupportedLanguage = mapping;
    }
}
