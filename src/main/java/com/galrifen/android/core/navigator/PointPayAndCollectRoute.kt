/*
 * Serializable navigation argument holding one non-null boolean flag, false unless set.
 */
package com.galrifen.android.core.navigator

import kotlinx.serialization.Serializable

@Serializable
data class PointPayAndCollectRoute(
    val isPointPay: Boolean = false
)
