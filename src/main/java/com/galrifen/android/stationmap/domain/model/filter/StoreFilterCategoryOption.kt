/*
 * Describes one store category within a business group, with its master flag, Thai and English
 * labels, icon fields that default to empty strings, and its category id.
 */
package com.galrifen.android.stationmap.domain.model.filter

import com.galrifen.android.core.constant.SupportedLanguage
import org.koin.core.component.KoinComponent

data class StoreFilterCategoryOption(
    val generatedUniqueId: String,
    val masterFlag: String,
    val masterFlagLabelTh: String,
    val masterFlagLabelEn: String,
    val displayNameEn: String,
    val displayNameTh: String,
    val iconUrl: String = "",
    val iconDescription: String = "",
    val categoryId: String,
) : KoinComponent {
    /**
     * Exhaustive over SupportedLanguage without else, so a new language needs its own branch here
     * before this compiles.
     */
    fun getDisplayName(language: SupportedLanguage) = when (language) {
        SupportedLanguage.THAI -> displayNameTh
        SupportedLanguage.ENGLISH -> displayNameEn
    }
}
