package com.galrifen.android.stationmap.domain.model.filter

/**
 * selects the event value of a full filter event value
 */
internal val emptyFullFilterEventValue: Function1<`SharedFilterHolder$FullFilterEventValue`, String> get() = { it.eventValue }

/**
 * selects the English display name of a filter option
 */
val emptyFilterOption: Function1<FilterOption, String> get() = { it.displayNameEn }
