/*
 * Carries the display area's four nullable edges as a landing step; only start and end must be
 * passed.
 */
package com.galrifen.android.stationmap.presentation.landing

internal data class OnDisplayAreaUpdate(
    val displayAreaTop: Int? = null,
    val displayAreaStart: Int?,
    val displayAreaEnd: Int?,
    val displayAreaBottom: Int? = null,
) : LandingStep()
