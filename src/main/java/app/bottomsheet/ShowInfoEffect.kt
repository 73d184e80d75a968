/*
 * Sends SetMapDisplayArea once a positive zoom is known, then sets shownFlag so that later calls
 * to show do nothing.
 */
package app.bottomsheet

import androidx.compose.runtime.MutableState

internal class ShowInfoEffect(
  private val onEvent: (StationMapState) -> Unit, private val shownFlag: MutableState<Boolean>,
  private val zoomState: MutableState<Int?>
) {
  fun show() {
    if (!shownFlag.value) {
      val zoom = zoomState.value
      if (zoom != null && zoom > 0) {
        onEvent(
          SetMapDisplayArea(
          leftPx = null, rightPx = 40)
        )
        shownFlag.value = true
      }
    }
  }
}
