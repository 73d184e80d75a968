/*
 * Parses the car-care filter section, which carries only a flag.
 */
package com.galrifen.android.stationmap.data.model.response

import com.galrifen.android.core.constant.SupportedLanguage
import com.galrifen.android.stationmap.domain.model.filter.FilterSpec
import com.google.gson.annotations.SerializedName
import uistate.requireNotBlank

data class CarCareFilterSpecResponse(
    @SerializedName("flag")
    private val flag: String? = null,
) {
    /**
     * Turns the flag into a FilterSpec holding just a master flag.
     */
    fun toFilterSpec(language: SupportedLanguage): FilterSpec? {
        // Any exception while building, such as from requireNotBlank on a null or blank flag, is
        // caught, and the result is null instead.
        return kotlin.runCatching {
            FilterSpec(
                masterFlag = flag.requireNotBlank(),
            )
        }.getOrNull()
    }
}
