/*
 * Logs a home segment banner click as an analytics event through the view model's event logger.
 */
package app.callbacks

import app.analytics3.AnalyticsEvent

class HomeBannerClickLogger(
    private val viewModel: HomeViewModel
) : (String, String, String, Int, Int?) -> Unit {

    override fun invoke(
        sectionLabel: String,
        itemId: String,
        itemName: String,
        sequence: Int,
        point: Int?
    ) {
        val event = AnalyticsEvent("home_segment_banner_clicked")
        event.bundle.also { bundle ->
            bundle.putString("section_label", sectionLabel)
            bundle.putString("item_id", itemId)
            // Names longer than 100 characters are cut to their first 100.
            bundle.putString("item_name", itemName.take(100))
            // Stored one-based: sequence 0 is logged as 1.
            bundle.putInt("item_sequence", sequence + 1)
            // When point is null the key is left out of the bundle.
            point?.let { bundle.putInt("item_point", it) }
        }
        viewModel.eventLogger.log(event)
    }
}
