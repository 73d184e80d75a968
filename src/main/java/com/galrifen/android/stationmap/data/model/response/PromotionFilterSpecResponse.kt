package com.galrifen.android.stationmap.data.model.response

import com.galrifen.android.core.constant.SupportedLanguage
import com.galrifen.android.stationmap.domain.model.filter.FilterSpec
import id.b_2
import uistate.StringUtils

data class PromotionFilterSpecResponse(
    @b_2("flag")
    val flag: String? = null
) {
    fun toFilter(
        language: SupportedLanguage
    ): FilterSpec? =
        runCatching {
            FilterSpec(
                StringUtils.requireNotBlank(flag)
            )
        }.getOrNull()
}
