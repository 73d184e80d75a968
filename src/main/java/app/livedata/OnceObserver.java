/*
 * Wraps a delegate observer and forwards a value only while the pending flag is true, clearing the
 * flag in the same atomic step. Each time the flag is set, at most one value gets through; the
 * flag starts false.
 */
package app.livedata;

import androidx.lifecycle.H_2;

import java.util.concurrent.atomic.AtomicBoolean;

public final class OnceObserver implements H_2 {

    public final a0.a_2 delegate;
    public final AtomicBoolean pending;

    public OnceObserver(a0.a_2 delegate) {
        this.delegate = delegate;
        AtomicBoolean atomicBoolean = new AtomicBoolean(false);
        this.pending = atomicBoolean;
    }

    @Override
    public final void b(Object value) {
        // compareAndSet joins the check and the reset into one step, so two concurrent calls
        // cannot both forward.
        if (this.pending.compareAndSet(true, false)) {
            this.delegate.b(value);
        }
    }
}
