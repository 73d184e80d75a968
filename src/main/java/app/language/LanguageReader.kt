package app.language

import app.preferences.PreferenceStore
import java.util.Locale

/**
 * Reads the saved app language from [PreferenceStore].
 * Falls back to Thai when the saved language cannot be read.
 */
class LanguageReader(
    val storage: PreferenceStore
) : LanguageSettingsReader {

    override fun getSavedLocale(): Locale {
        return try {
        val savedLang = storage.languageCode!!

            Locale(savedLang)
        } catch (_: Exception){
            // Any read failure, not only a missing value, gives Thai instead of propagating.
            Locale("th")
        }
    }
}
