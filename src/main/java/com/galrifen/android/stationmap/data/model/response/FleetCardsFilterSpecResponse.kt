/*
 * Turns a fleet card filter response into a domain FilterSpec. Each item becomes a FilterOption,
 * and items rejected by requireNotBlank are dropped. The whole conversion returns null when no
 * usable option remains.
 */
package com.galrifen.android.stationmap.data.model.response

import com.galrifen.android.core.constant.SupportedLanguage
import com.galrifen.android.stationmap.domain.model.filter.FilterOption
import com.galrifen.android.stationmap.domain.model.filter.FilterSpec
import com.google.gson.annotations.SerializedName
import uistate.requireNotBlank

data class FleetCardsFilterSpecResponse(
    @SerializedName("flag") val flag: String? = null,
    @SerializedName("items") val items: List<FleetCardsFilterOptionResponse>? = null,
) {
    /**
     * The outer runCatching catches any failure, including the empty-options exception below, so
     * callers get null instead of a thrown exception.
     */
    fun toFilterSpec(language: SupportedLanguage): FilterSpec? {
        return runCatching {
            // Options that fail validation are skipped
            val options =
                (items ?: emptyList()).mapIndexedNotNull { index, option ->
                    runCatching {
                        FilterOption(
                            generatedUniqueId = "$index${option.cardCode}",
                            filterFlag = option.flag.requireNotBlank(),
                            iconDescription = option.cardName.orEmpty(),
                            iconUrl = option.iconUrl.requireNotBlank(),
                            displayNameEn = option.cardName.orEmpty(),
                        )
                    }.getOrNull()
                }
            // Unlike the fuel mapping, the top-level flag plays no part here, so an empty option
            // list alone rejects the spec.
            if (options.isEmpty()) {
                throw IllegalArgumentException("No filter to show for Fleet Card")
            } else {
                FilterSpec(
                    masterFlag = "",
                    filterOptions = options,
                )
            }
        }.getOrNull()
    }
}
