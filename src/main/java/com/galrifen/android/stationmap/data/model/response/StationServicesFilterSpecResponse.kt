/*
 * Gson list of station service options, turned into one FilterSpec whose options are only the
 * items that pass per-item checks.
 */
package com.galrifen.android.stationmap.data.model.response

import com.galrifen.android.core.constant.SupportedLanguage
import com.galrifen.android.stationmap.domain.model.filter.FilterOption
import com.galrifen.android.stationmap.domain.model.filter.FilterSpec
import com.google.gson.annotations.SerializedName
import uistate.requireNotBlank

data class StationServicesFilterSpecResponse(
    @SerializedName("items")
    val items: List<StationServicesFilterOptionResponse>? = null
) {
    /**
     * Returns null when items is null or empty or no option survives, since the ifEmpty throw is
     * caught by the outer runCatching.
     */
    fun toFilter(
        language: SupportedLanguage
    ): FilterSpec? =
        runCatching {
            FilterSpec(
                "",
                filterOptions = items.orEmpty().mapIndexedNotNull { index, item ->
                    runCatching {
                        FilterOption(
                            generatedUniqueId = index.toString() + item.serviceCode,
                            filterFlag = item.flag.requireNotBlank(),
                            displayNameEn = item.serviceNameEn.orEmpty(),
                            displayNameTh = item.serviceNameTh.orEmpty(),
                            iconUrl = item.iconUrl.orEmpty(),
                            iconDescription = item.serviceNameEn.orEmpty()
                        )
                    }.mapCatching { option ->
                        // Options without a display name for the language are dropped
                        option.displayNameFor(language).requireNotBlank()
                        option
                    }.getOrNull()
                }.ifEmpty {
                    throw IllegalArgumentException("No filter to show for Station Service")
                }
            )

        }.getOrNull()
}
