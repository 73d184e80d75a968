package app.language

import app.constant.LanguageDefaults
import com.galrifen.android.core.constant.SupportedLanguage
import java.util.Locale

/**
 * Resolves the current app language from the saved locale,
 * falling back to the default language when no entry matches.
 */
class CurrentLanguageResolver(
    val languageSource: LanguageSettingsReader
) : ConfigProvider {

    override fun getCurrentLanguage(): SupportedLanguage {
            // Only the lowercased language code is compared with each entry's key; an unrecognised
            // code gives LanguageDefaults.fallback.
            val languageKey = languageSource.getSavedLocale().language.lowercase(Locale.getDefault())
            return SupportedLanguage.entries.firstOrNull { it.key == languageKey }
                ?: LanguageDefaults.fallback
        }
}
