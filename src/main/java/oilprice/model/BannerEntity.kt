/*
 * Holds one banner's position, id, image, action string and BannerType.
 */
package oilprice.model

import com.galrifen.android.oilprice.domain.model.BannerType

data class BannerEntity(
    val index: Int,
    val id: String,
    val image: String,
    val action: String,
    val type: BannerType,
)
