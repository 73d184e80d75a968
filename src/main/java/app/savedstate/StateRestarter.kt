/*
 * Keeps saved-state bookkeeping for one owner and hooks it into the owner's lifecycle through
 * attach. attach runs restoreCallback first and then registers a LifecycleObserverAction bound to
 * this instance.
 */
package app.savedstate

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import app.bottomsheet.LifecycleObserverAction
import app.dispatch2.SwitchLambda
import app.owner.ViewOwnerTag
import com.google.android.gms.measurement.internal.C_2
import java.util.LinkedHashMap

/**
 * Attaches saved state handling to its [owner].
 *
 * Must be attached only while the owner's lifecycle is still [Lifecycle.State.INITIALIZED].
 */
class StateRestarter(
    val owner: ViewOwnerTag,
    val restoreCallback: SwitchLambda
) {
    val components: LinkedHashMap<Any, Any> = LinkedHashMap()
    var restored = false
    var attached = false
    var savedState: Bundle? = null
    val listener: C_2 = C_2(22)
    var allowSaving = true

    fun attach() {
        // Attaching after the lifecycle has moved past INITIALIZED throws IllegalStateException.
        check(owner.lifecycle.currentState == Lifecycle.State.INITIALIZED) {
                "Restarter must be created only during owner's initialization stage"
        }
        check(!attached) {
            "SavedStateRegistry was already attached."
        }
        restoreCallback.invoke()
        owner.lifecycle.addObserver(
            LifecycleObserverAction(this, 7)
        )
        // The flag is set only after both checks, the callback and the observer registration
        // succeed. If any of them throws, attach can still be called again.
        attached = true
    }
}
