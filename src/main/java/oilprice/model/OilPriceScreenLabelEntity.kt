/*
 * Text labels for the oil price screen's date, column and subtitle headings.
 */
package oilprice.model

data class OilPriceScreenLabelEntity(
    val currentDateLabel: String,
    val todayLabel: String,
    val tomorrowLabel: String,
    val diffLabel: String,
    val subtitleBahtLiter: String,
    val subtitleOilType: String,
)
