/*
 * Disposal handle that removes one observer from one lifecycle by calling lifecycle.b(observer).
 * kind is stored and switched on, but each of the three branches makes the same call, so the
 * outcome does not depend on it.
 */
package app.map2;

import R.F_2;

public final class LifecycleObserverDisposable implements F_2 {
    public final int kind;
    public final androidx.lifecycle.p_2 lifecycle;
    public final androidx.lifecycle.u_2 observer;

    public LifecycleObserverDisposable(androidx.lifecycle.p_2 lifecycle, androidx.lifecycle.u_2 observer, int kind) {
        this.kind = kind;
        this.lifecycle = lifecycle;
        this.observer = observer;
    }

    @Override 
    public final void dispose() {
        int i = this.kind;
        androidx.lifecycle.p_2 lifecycle = this.lifecycle;
        switch (i) {
            case 0:
                lifecycle.b(this.observer);
                break;
            case 1:
                lifecycle.b(this.observer);
                break;
            default:
                lifecycle.b(this.observer);
                break;
        }
    }
}
