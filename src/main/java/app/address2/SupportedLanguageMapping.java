package app.address2;

import com.galrifen.android.core.constant.SupportedLanguage;

/**
 * Lookup table from SupportedLanguage ordinals to switch case indices.
 */
public abstract class SupportedLanguageMapping {
    /**
     * Indexed by SupportedLanguage ordinal. THAI maps to 1 and ENGLISH maps to 2. Any other
     * ordinal reads 0.
     */
    public static final int[] $SwitchMap$com$galrifen$android$core$constant$SupportedLanguage;

    static {
        // Sized from values(), so every ordinal indexes safely.
        int[] map = new int[SupportedLanguage.values().length];
        try {
            map[SupportedLanguage.THAI.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // Constant missing at runtime.
        }
        try {
            map[SupportedLanguage.ENGLISH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
            // Constant missing at runtime.
        }
        $SwitchMap$com$galrifen$android$core$constant$SupportedLanguage = map;
    }
}
