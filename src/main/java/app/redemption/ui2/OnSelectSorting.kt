/*
 * Event that carries a chosen sorting method as an EventListenerWrapper subtype.
 */
package app.redemption.ui2

import com.galrifen.android.redemption.domain.model.RedemptionSortingMethod

data class OnSelectSorting(
    val sort: RedemptionSortingMethod,
) : EventListenerWrapper()
