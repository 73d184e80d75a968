package com.galrifen.android.alertnotification.domain.model

import id.b_2

/**
 * Only isSubscribed is var, so it can change after construction while category stays fixed.
 */
data class SubscribedCategoryEntity(
    @b_2("category")
    val category: String,
    @b_2("isSubscribed")
    var isSubscribed: Boolean
)
