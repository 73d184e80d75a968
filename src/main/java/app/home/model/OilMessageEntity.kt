/*
 * Oil price message; title and oilPriceState are required, value may be null.
 */
package app.home.model

import com.galrifen.android.home.domain.model.home.OilPriceState

data class OilMessageEntity(
    val title: String,
    val value: String?,
    val oilPriceState: OilPriceState
)
