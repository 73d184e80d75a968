/*
 * Maps a fuel filter response to a domain FilterSpec. The response flag becomes the master flag,
 * and each item is converted to a FilterOption. Items rejected by requireNotBlank are dropped.
 */
package com.galrifen.android.stationmap.data.model.response

import com.galrifen.android.core.constant.SupportedLanguage
import com.galrifen.android.stationmap.domain.model.filter.FilterOption
import com.galrifen.android.stationmap.domain.model.filter.FilterSpec
import com.google.gson.annotations.SerializedName
import uistate.requireNotBlank

data class FuelFilterSpecResponse(
    @SerializedName("flag") val flag: String? = null,
    @SerializedName("items") val items: List<FuelFilterOptionResponse>? = null,
) {
    /**
     * The outer runCatching catches any failure, including the no-filter exception below, and
     * returns it as null.
     */
    fun toFilterSpec(language: SupportedLanguage): FilterSpec? {
        return runCatching {
            // Options that fail validation are skipped
            val filterOptions =
                (items ?: emptyList()).mapIndexedNotNull { index, option ->
                    runCatching {
                        FilterOption(
                            generatedUniqueId = "$index${option.oilCode}",
                            filterFlag = option.flag.requireNotBlank(),
                            iconDescription = option.oilNameEn.orEmpty(),
                            iconUrl = option.iconUrl.requireNotBlank(),
                            displayNameEn = option.oilNameEn ?: "",
                        )
                    }.getOrNull()
                }
            // The spec is rejected only when both the flag and the options are missing. Flag F
            // with zero valid options still yields a spec, and so do valid options under a blank
            // flag.
            if (flag.orEmpty().isBlank() && filterOptions.isEmpty()) {
                throw IllegalArgumentException("No filter to show for Fuel")
            } else {
                FilterSpec(
                    masterFlag = flag.orEmpty(),
                    filterOptions = filterOptions,
                )
            }
        }.getOrNull()
    }
}
