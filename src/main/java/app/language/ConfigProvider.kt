package app.language

import com.galrifen.android.core.constant.SupportedLanguage

/**
 * The app's current language.
 */
interface ConfigProvider {
    fun getCurrentLanguage(): SupportedLanguage
}
