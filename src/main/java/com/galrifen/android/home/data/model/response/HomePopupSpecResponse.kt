package com.galrifen.android.home.data.model.response

import id.b_2

/**
 * isClosable and showCount are nullable, so null means unset, not false or zero.
 */
data class HomePopupSpecResponse(
    @b_2("id") val id: String? = null,
    @b_2("closable") val isClosable: Boolean? = null,
    @b_2("showCount") val showCount: Int? = null,
    @b_2("contents") val contents: List<HomePopupSubContentResponse>? = null,
)
