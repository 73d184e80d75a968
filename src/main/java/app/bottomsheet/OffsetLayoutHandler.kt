/*
 * Converts the height of a measured layout into a display-area update for the map. The public
 * constructor that is used sets the private mode: the StationMapState constructor gives mode 0 and
 * the OnDisplayAreaUpdate constructor gives mode 1. Each call casts its argument to
 * LayoutCoordinates, derives a size from its height, stores that size in sizeState and reports it
 * through onEvent.
 */
package app.bottomsheet

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.layout.LayoutCoordinates
import com.galrifen.android.stationmap.presentation.landing.OnDisplayAreaUpdate

internal class OffsetLayoutHandler private constructor(
  private val mode: Int,
  private val onEvent: (Any) -> Unit,
  private val offset: Int, private val sizeState: MutableIntState
) : Function1<Any?, Unit> {
  @Suppress("UNCHECKED_CAST")
  constructor(
    offset: Int,
    onEvent: (StationMapState) -> Unit,
    sizeState: MutableIntState
  ) : this(
    0,
    onEvent as (Any) -> Unit,
    offset,
    sizeState
  )

  @Suppress("UNCHECKED_CAST")
  constructor(
    onEvent: (OnDisplayAreaUpdate) -> Unit,
    offset: Int,
    sizeState: MutableIntState
  ) : this(
    1,
    onEvent as (Any) -> Unit,
    offset,
    sizeState
  )

  override fun invoke(p1: Any?) { val it = p1 as LayoutCoordinates
    when (mode) {
      0 -> {
        val height = it.size.height
        // For example, a height of 300 and an offset of 16 give 356. The update is sent only when
        // this differs from the stored value, so repeated layouts of the same size send nothing.
        val totalValue = height + offset + 40
        if (totalValue != sizeState.intValue) {
          sizeState.intValue = totalValue
          onEvent(
            SetMapDisplayArea(
              topPx = totalValue,
              leftPx = null,
              rightPx = 40
            )
          )
        }
      }

      else -> {
        val height = it.size.height
        // In this mode the raw height is stored and sent on every call, and the offset is added
        // only to the reported top.
        sizeState.intValue = height
        onEvent(
          OnDisplayAreaUpdate(
            top = sizeState.intValue + offset,
            left = offset,
            right = offset
          )
        )
      }
    }
  }
}
