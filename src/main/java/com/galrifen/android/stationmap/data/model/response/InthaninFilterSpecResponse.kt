/*
 * Maps an Inthanin filter response, which carries only a flag, to a FilterSpec whose master flag
 * is that flag.
 */
package com.galrifen.android.stationmap.data.model.response

import com.galrifen.android.core.constant.SupportedLanguage
import com.galrifen.android.stationmap.domain.model.filter.FilterSpec
import com.google.gson.annotations.SerializedName
import uistate.requireNotBlank

data class InthaninFilterSpecResponse(
    @SerializedName("flag") val flag: String? = null,
) {
    /**
     * If requireNotBlank rejects the flag, runCatching returns null, so callers get no spec rather
     * than an exception.
     */
    fun toFilterSpec(language: SupportedLanguage): FilterSpec? {
        return runCatching {
            FilterSpec(
                masterFlag = flag.requireNotBlank(),
            )
        }.getOrNull()
    }
}
