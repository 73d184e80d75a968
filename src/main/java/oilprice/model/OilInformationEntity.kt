/*
 * Aggregates everything an oil price screen shows: alert text, current time, user and full price
 * lists, an optional highlight banner, promotion banners, a note and labels.
 */
package oilprice.model

import com.galrifen.android.oilprice.domain.model.OilPriceTypeEntity

data class OilInformationEntity(
    val type: OilPriceTypeEntity,
    val oilAlertMessage: String,
    val oilCurrentTime: String,
    val userOilList: ArrayList<OilPriceInformationEntity>,
    val oilList: ArrayList<OilPriceInformationEntity>,
    val highLightBanner: BannerEntity?,
    val promotionBannerList: ArrayList<BannerEntity>,
    val noteInfo: OilNoteInformationEntity,
    val screenLabel: OilPriceScreenLabelEntity,
)
