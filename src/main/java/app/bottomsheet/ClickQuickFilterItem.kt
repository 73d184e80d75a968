/*
 * A ResultObserver value carrying one QuickFilterState, compared by that state.
 */
package app.bottomsheet

import app.stationmap.filter.QuickFilterState

data class ClickQuickFilterItem(val target: QuickFilterState) : ResultObserver()
