/*
 * Converts the EV-charger filter section into a FilterSpec, or null when nothing can be shown.
 */
package com.galrifen.android.stationmap.data.model.response

import com.galrifen.android.core.constant.SupportedLanguage
import com.galrifen.android.stationmap.domain.model.filter.FilterSpec
import com.google.gson.annotations.SerializedName
import mapper.toFilterOption

data class EvChargersFilterSpecResponse(
    @SerializedName("flag")
    private val flag: String? = null,
    @SerializedName("items")
    private val items: List<EvChargersFilterOptionResponse>? = null,
) {
    fun toFilterSpec(language: SupportedLanguage): FilterSpec? {
        return kotlin.runCatching {
            // A null flag or item list is treated as blank or empty rather than failing.
            val flag = flag.orEmpty()
            val items = items.orEmpty()
            val options = buildList {
                // sortOrder comes from the original list position, so a skipped item leaves a gap.
                // For example, if item 1 of three fails, the options keep orders 0 and 2.
                items.forEachIndexed { index, item ->
                    kotlin.runCatching {
                        // A failing conversion is swallowed and drops only that item.
                        val filterOption = item.toFilterOption(sortOrder = index)
                        add(filterOption)
                    }
                }
            }
            // Fails only when both the flag is blank and no option survived. One valid item with a
            // blank flag still yields a spec.
            require(!(flag.isBlank() && options.isEmpty())) {
                "No filter to show for EV Charger"
            }
            FilterSpec(flag, options)
        }.getOrNull()
    }
}
