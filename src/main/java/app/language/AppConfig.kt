package app.language

/**
 * Strings in the app's saved language.
 */
interface AppConfig {
    fun getLocalizedString(resId: Int): String

    /** The scheme of the app's own deep links. */
    fun getAppSchemeName(): String

    /** The authority of the app's own deep links. */
    fun getAppAuthority(): String
}
