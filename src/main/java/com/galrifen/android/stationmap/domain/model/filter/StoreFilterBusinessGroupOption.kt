/*
 * Describes one business-group entry in the store filter, with its master flag, Thai and English
 * labels, icon and nested category options; getDisplayName picks the name for a given language.
 */
package com.galrifen.android.stationmap.domain.model.filter

import com.galrifen.android.core.constant.SupportedLanguage
import org.koin.core.component.KoinComponent

data class StoreFilterBusinessGroupOption(
    val generatedUniqueId: String,
    val masterFlag: String,
    val masterFlagLabelTh: String,
    val masterFlagLabelEn: String,
    val displayNameEn: String,
    val displayNameTh: String,
    val iconUrl: String,
    val iconDescription: String,
    val businessGroupId: String,
    val storeCategoryOptions: List<StoreFilterCategoryOption>,
) : KoinComponent {
    /**
     * The when has no else branch, so adding a value to SupportedLanguage stops this from
     * compiling until a branch is added.
     */
    fun getDisplayName(language: SupportedLanguage) = when (language) {
        SupportedLanguage.THAI -> displayNameTh
        SupportedLanguage.ENGLISH -> displayNameEn
    }
}
