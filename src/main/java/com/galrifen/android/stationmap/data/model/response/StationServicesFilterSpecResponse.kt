package com.galrifen.android.stationmap.data.model.response

import com.galrifen.android.core.constant.SupportedLanguage
import com.galrifen.android.stationmap.domain.model.filter.FilterOption
import com.galrifen.android.stationmap.domain.model.filter.FilterSpec
import com.google.gson.annotations.SerializedName
import uistate.StringUtils

data class StationServicesFilterSpecResponse(
    @SerializedName("items")
    val items: List<StationServicesFilterOptionResponse>? = null
) {
    /**
     * Returns null when no option survives conversion or anything else throws.
     */
    fun toFilter(
        language: SupportedLanguage
    ): FilterSpec? =
        runCatching {
            FilterSpec(
                "",
                options = items.orEmpty().mapIndexedNotNull { index, item ->
                    runCatching {
                        FilterOption(
                            id = index.toString() + item.serviceCode,
                            flag = StringUtils.requireNotBlank(item.flag),
                            nameEn = item.serviceNameEn.orEmpty(),
                            nameTh = item.serviceNameTh.orEmpty(),
                            icon = item.iconUrl.orEmpty(),
                            debugName = item.serviceNameEn.orEmpty()
                        )
                    }.mapCatching { option ->
                        // Options without a display name for the language are dropped
                        StringUtils.requireNotBlank(option.displayNameFor(language))
                        option
                    }.getOrNull()
                }.ifEmpty {
                    // This throw is caught by the outer runCatching, so if every item is dropped
                    // the result is null.
                    throw IllegalArgumentException("No filter to show for Station Service")
                }
            )

        }.getOrNull()
}
