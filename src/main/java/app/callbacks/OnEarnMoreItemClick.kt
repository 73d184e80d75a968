package app.callbacks

import app.home.model.EarnMoreEntity

/**
 * User clicked on an earn more item
 * @param item The earn more item entity that was clicked
 */
data class OnEarnMoreItemClick(
    val item: EarnMoreEntity
) : HomeEvent()
