package app.compose.content

import A0.L0_2
import A0.v1_2
import com.google.android.gms.measurement.internal.C_2
import uistate.OneShotEvent

/** Runs the dismiss action once the pending event is consumed; failures are only logged. */
internal class RedemptionOtpDismissEffect(
    private val resultHolder: OneShotEvent<Unit>?,
    private val onDismiss: v1_2?,
) {
    suspend fun run() {
        // A null holder, or consume() returning anything but true, skips the dismiss entirely.
        if (resultHolder?.consume() == true) {
            try {
                (onDismiss as L0_2?)?.a()
            } catch (e: Throwable) {
                e.message
                C_2.k(arrayOf<Any>())
            }
        }
    }
}
