package app.mediator

import androidx.lifecycle.Observer
import app.observer.ValueObserver
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Wraps an observer of a [SourceMediator]: a value reaches it only while the wrapper is active,
 * and each delivery uses the flag up, so a value set once is seen once.
 */
class ActiveObserverWrapper(val observer: ValueObserver<in Any?>) : Observer<Any?> {
    val active = AtomicBoolean(false)

    override fun onChanged(value: Any?) {
        if (active.compareAndSet(true, false)) observer.onChanged(value)
    }
}
