/*
 * Adapts a supplied Lifecycle into a LifecycleOwner whose getLifecycle returns that same object
 * every time.
 */
package lifecycle.observers;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleOwnerCopy implements LifecycleOwner {
    public final Lifecycle lifecycle;

    public LifecycleOwnerCopy(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    @Override
    public final Lifecycle getLifecycle() {
        return this.lifecycle;
    }
}
