/*
 * Turns lifecycle events into one of four screen reactions: branch picks the reaction, and the
 * three untyped refs are cast to the types that branch expects. A caller has to pair each branch
 * number with matching argument types, or the casts throw at the first event. Branches 1 and 2
 * keep a handler in a Ref, created on ON_START or ON_RESUME and dropped on the matching ON_STOP or
 * ON_PAUSE.
 */
package app.callbacks

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.measurement.internal.C_2
import lifecycle.observers.CallbackHandler
import lifecycle.observers.LifecycleOwnerCopy
import lifecycle.observers.LifecycleOwnerImpl
import lifecycle.observers.PauseHandler
import playback.Player
import playback.ui.PlayerView
import kotlin.jvm.internal.Ref

// branch selects which of the screen's lifecycle reactions this observer runs.
class ScreenLifecycleObserver(
    private val firstRef: Any,
    private val secondRef: Any,
    private val thirdRef: Any,
    private val branch: Int
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (branch) {
            0 -> {
                val vm = firstRef as TierInfoViewModel
                val isFirstBanner = secondRef as Ref.BooleanRef
                when (event) {
                    Lifecycle.Event.ON_START -> vm.onViewCreated()
                    Lifecycle.Event.ON_RESUME -> {
                        vm.launchDefault { vm.onViewResume() }
                        // The flag is cleared on every resume, so from the first resume onward it
                        // reads false.
                        isFirstBanner.element = false
                    }
                    Lifecycle.Event.ON_PAUSE -> {
                        C_2.o()
                    }
                    Lifecycle.Event.ON_STOP -> {
                        C_2.o()
                        vm.onStop()
                    }
                    else -> Unit
                }
            }
            1 -> {
                val ref = secondRef as Ref.ObjectRef<CallbackHandler?>
                when (event) {
                    Lifecycle.Event.ON_START -> ref.element = (thirdRef as (LifecycleOwnerCopy) -> CallbackHandler).invoke(firstRef as LifecycleOwnerCopy)
                    Lifecycle.Event.ON_STOP -> {
                        // The old handler is cancelled before the reference is cleared, so a later
                        // ON_START starts from an empty slot.
                        ref.element?.cancel()
                        ref.element = null
                    }
                    else -> Unit
                }
            }
            2 -> {
                val ref = secondRef as Ref.ObjectRef<PauseHandler?>
                when (event) {
                    Lifecycle.Event.ON_RESUME -> ref.element = (thirdRef as (LifecycleOwnerImpl) -> PauseHandler).invoke(firstRef as LifecycleOwnerImpl)
                    Lifecycle.Event.ON_PAUSE -> {
                        // Unlike branch 1, the paused handler is only dropped here, not cancelled.
                        ref.element = null
                    }
                    else -> Unit
                }
            }
            else -> {
                val current = firstRef as Context
                when (event) {
                    // Stopping the player here and releasing the view on ON_DESTROY are both
                    // skipped when the context is an Activity.
                    Lifecycle.Event.ON_STOP -> if (current !is Activity) (secondRef as State<Player?>).value?.stop()
                    Lifecycle.Event.ON_DESTROY -> if (current !is Activity) (thirdRef as State<PlayerView?>).value?.release()
                    else -> Unit
                }
            }
        }
    }
}
