package language

/**
 * Companion of [com.galrifen.android.core.constant.SupportedLanguage]; it holds no members.
 */
class SupportedLanguageCompanion
