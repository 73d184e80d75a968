package app.handlers

import R.F_2
import kotlin.jvm.internal.Ref

/**
 * Shows the system bars again and restores the saved bar behaviour and screen orientation when disposed.
 */
public class OrientationLock(
    public val windowController: k2.j?,
    public val activity: b.j,
    public val originalOrientation: Int,
    public val savedState: Ref.ObjectRef<Int?>,
) : F_2 {

    /**
     * Reverses kind 1 of ActionHandler: t(7) undoes k(7), and s gets back the saved value, or 1
     * when none was captured.
     */
    override public fun dispose() {
        windowController?.let { controller ->
            (controller.b as wc.b_2).let { impl ->
                impl.t(7)
                val state = savedState.element
                impl.s(state ?: 1)
            }
        }
        // The orientation is restored even when there is no window controller.
        activity.setRequestedOrientation(originalOrientation)
    }
}
