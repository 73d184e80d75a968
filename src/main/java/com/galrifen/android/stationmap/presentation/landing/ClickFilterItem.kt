/*
 * Step that carries the quick filter state the user clicked on landing.
 */
package com.galrifen.android.stationmap.presentation.landing

import app.stationmap.filter.QuickFilterState

data class ClickFilterItem(val clickedFilter: QuickFilterState) : LandingStep()
