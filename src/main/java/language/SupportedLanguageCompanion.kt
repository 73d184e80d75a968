package language

/** Companion of com.galrifen.android.core.constant.SupportedLanguage; nothing calls a member of it. */
class SupportedLanguageCompanion
