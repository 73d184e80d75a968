package com.galrifen.android.stationmap.domain.model.filter

import com.galrifen.android.core.constant.SupportedLanguage
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext

/**
 * represent single filter option in ui
 * @param generatedUniqueId must be unique filter object (not filter flag)
 *                          e.g. business hour -> 24 business hour flag = Flag01
 *                          if view it 2 times, these 2 item must have same generatedUniqueId
 * @param filterFlag see [generatedUniqueId]
 */
data class FilterOption(
    val generatedUniqueId: String,
    val filterFlag: String,
    val displayNameEn: String,
    val displayNameTh: String = "",
    val iconUrl: String,
    val iconDescription: String,
    val appStoreUrl: String = ""
) :
    KoinComponent {
    /**
     * @param language THAI or ENGLISH
     * @return [displayNameTh] if [language] = THAI, [displayNameEn] if [language] = ENGLISH
     */
    fun displayNameFor(language: SupportedLanguage): String = when (language) {
        // THAI returns displayNameTh as given, with no fallback to the English name, even when it
        // was left at its default.
        SupportedLanguage.THAI -> displayNameTh
        // The when has no else branch, so a new SupportedLanguage value will not compile until it
        // gets a branch here.
        SupportedLanguage.ENGLISH -> displayNameEn
    }

    /**
     * The container is looked up on each call rather than held as a constructor property, so it
     * stays out of equals, hashCode and copy.
     */
    override fun getKoin(): Koin = GlobalContext.get()
}
