package app.language

import com.galrifen.android.core.constant.SupportedLanguage

/** Saves and applies the app language the user chose; [LanguageWriter] is the app's one. */
interface LanguageSettingsWriter {
    fun setLanguage(language: SupportedLanguage)
}
