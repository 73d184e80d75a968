package app.ui.screens2

import app.address2.LocalizedStrings
import com.galrifen.android.core.constant.SupportedLanguage

/**
 * The area item's name in the given language: its Thai name for THAI, else the English name, which the
 * area items give as currentLanguageCode.
 */
fun LocalizedStrings.localizedText(language: SupportedLanguage): String =
    if (language == SupportedLanguage.THAI) thaiName else currentLanguageCode

/** True when the area item has its code, Thai and English names all filled in. */
val LocalizedStrings.hasAllValues: Boolean
    get() = englishName.isNotBlank() && thaiName.isNotBlank() && currentLanguageCode.isNotBlank()
