package com.galrifen.android.stationmap.presentation.landing

/** A resting place of the landing's bottom sheets: its height as a share of the screen. */
data class SheetStep(val fraction: Float)

/** Why the landing's list reloads. */
sealed class StationListMode {
    companion object {
        val halfSheetHeight = SheetStep(0.4f)
    }
}

/** The search was cleared. */
internal object ClearSearchListMode : StationListMode()

/** The list was asked to refresh. */
internal object RefreshListMode : StationListMode()

/** The landing's sheet steps that its events name. */
internal object LandingScreen {
    @JvmField
    val peekDetailStep = SheetStep(0.4f)
}
