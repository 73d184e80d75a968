package app.language

/**
 * Strings in the app's saved language.
 */
interface AppConfig {
    fun getLocalizedString(resId: Int): String
}
