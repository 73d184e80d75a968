/*
 * Stores the chosen language as a lowercase code in PreferenceStore, then passes the same code to
 * AppCompatDelegate as the application locale list.
 */
package app.language

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import app.preferences.PreferenceStore
import com.galrifen.android.core.constant.SupportedLanguage
import java.util.Locale

/**
 * Saves the chosen language in [PreferenceStore] and applies it as the application locale.
 */
class LanguageWriter(
    val storage: PreferenceStore
) : LanguageSettingsWriter {

    override fun setLanguage(language: SupportedLanguage) {
        // The when has no else branch, so it must name every SupportedLanguage, and adding a
        // language means adding a branch here.
        val savedLocale = when (language) {
            SupportedLanguage.ENGLISH -> Locale.ENGLISH
            SupportedLanguage.THAI -> Locale("th")
        }
        // Stores a code such as "en" or "th".
        storage.languageCode = savedLocale.language.lowercase(Locale.getDefault())
        AppCompatDelegate.setApplicationLocales(
            LocaleListCompat.forLanguageTags(savedLocale.language.lowercase(Locale.getDefault()))
        )
    }
}
