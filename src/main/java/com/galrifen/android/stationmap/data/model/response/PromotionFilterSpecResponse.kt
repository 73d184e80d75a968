/*
 * Holds a promotion flag parsed by Gson and turns it into a FilterSpec built from that flag alone.
 */
package com.galrifen.android.stationmap.data.model.response

import com.galrifen.android.core.constant.SupportedLanguage
import com.galrifen.android.stationmap.domain.model.filter.FilterSpec
import com.google.gson.annotations.SerializedName
import uistate.requireNotBlank

data class PromotionFilterSpecResponse(
    @SerializedName("flag")
    val flag: String? = null
) {
    /**
     * Any exception while building, including from requireNotBlank on the flag, makes this return
     * null.
     */
    fun toFilter(
        language: SupportedLanguage
    ): FilterSpec? =
        runCatching {
            FilterSpec(
                flag.requireNotBlank()
            )
        }.getOrNull()
}
