package app.point2

import androidx.compose.runtime.MutableState
import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import app.geometry.Bounds
import com.journeyapps.barcodescanner.BarcodeView

/**
 * Callbacks of the QR code reader screen, selected by [index]:
 * 0 stores a result flag, 1 builds the lifecycle stop result,
 * 2 updates the barcode view, others store sizes derived from bounds.
 */
class ScannerEffectAction(
    private val primaryState: MutableState<Any?>,
    private val secondaryState: MutableState<Any?>,
    private val index: Int,
) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? {
        when (index) {
            0 -> {
                val value = arg as Boolean
                primaryState.value = value
                // Any reported value also sets the second state to true.
                secondaryState.value = true
            }
            1 -> {
                val scope = arg as LifecycleStartStopEffectScope
                // Returns a stop result holding both states for the lifecycle effect.
                return ScannerStopResult(scope, primaryState, secondaryState)
            }
            2 -> {
                val view = arg as BarcodeView
                // Both states must hold Booleans here, or the casts throw.
                if (primaryState.value as Boolean) {
                    view.d()
                } else {
                    view.i()
                }
                view.setTorch(secondaryState.value as Boolean)
            }
            else -> {
                val start = arg as Bounds
                val topLeft = start.start
                val bottomRight = start.end
                // Horizontal and vertical extents are packed into the high and low 32 bits.
                primaryState.value = ((bottomRight shr 32).toInt() - (topLeft shr 32).toInt()) * 0.059210528f
                // Example: a vertical extent of 19 gives 19 * 0.21052632 ≈ 4.0.
                secondaryState.value = (bottomRight.toInt() - topLeft.toInt()) * 0.21052632f
            }
        }
        return Unit
    }
}
