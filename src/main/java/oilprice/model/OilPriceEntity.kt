/*
 * Pairs one price string with the PriceStateEntity describing it.
 */
package oilprice.model

import com.galrifen.android.oilprice.domain.model.PriceStateEntity

data class OilPriceEntity(
    val price: String,
    val state: PriceStateEntity,
)
