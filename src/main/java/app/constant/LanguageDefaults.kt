package app.constant

import com.galrifen.android.core.constant.SupportedLanguage

/**
 * The language used when the saved one is not supported.
 */
object LanguageDefaults {
    val fallback = SupportedLanguage.THAI
}
