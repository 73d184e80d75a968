package com.galrifen.android.core.navigator

import id.b_2

/**
 * isFromNotification is a var and has no annotation, unlike the three String fields.
 */
data class NavigationDataHolderEntity(
    @b_2("action")
    val action: String? = null,
    @b_2("actionType")
    val actionType: String? = null,
    @b_2("slug")
    val slug: String? = null,
    var isFromNotification: Boolean = false
)
