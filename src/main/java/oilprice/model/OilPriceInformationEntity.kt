/*
 * One fuel row: name, two logos, two price columns, price difference and a point-received flag.
 */
package oilprice.model

data class OilPriceInformationEntity(
    val oilName: String,
    val oilLogo: String,
    val oilSmallLogo: String,
    val priceFirstColumn: OilPriceEntity,
    val priceSecondColumn: OilPriceEntity,
    val diffPrice: OilPriceEntity,
    val isReceivedPoint: Boolean,
)
