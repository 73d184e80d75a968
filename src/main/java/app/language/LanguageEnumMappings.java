/*
 * Maps SupportedLanguage ordinals to case numbers, THAI to 1 and ENGLISH to 2, in a table sized at
 * run time. A constant missing at run time leaves its slot 0 instead of failing class loading.
 */
package app.language;

import com.galrifen.android.core.constant.SupportedLanguage;

public abstract class LanguageEnumMappings {

    public static final int[] $SwitchMap$com$galrifen$android$core$constant$SupportedLanguage;

    static {
        int[] languages = new int[SupportedLanguage.values().length];
        try {
            languages[SupportedLanguage.THAI.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            languages[SupportedLanguage.ENGLISH.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$com$galrifen$android$core$constant$SupportedLanguage = languages;
    }
}
