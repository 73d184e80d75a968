package app.language

import java.util.Locale

/**
 * Reads the app language that the member chose.
 */
interface LanguageSettingsReader {
    fun getSavedLocale(): Locale
}
