/*
 * Layout callback that ignores the coordinates it receives and writes its fixed index into target
 * through i.
 */
package com.galrifen.android.stationmap.presentation.landing

class LandingLayoutListener(val index: Int, val target: R.e0_2) : (androidx.compose.ui.layout.r_2) -> Unit {
    override operator fun invoke(coordinates: androidx.compose.ui.layout.r_2) {
        target.i(index)
    }
}
