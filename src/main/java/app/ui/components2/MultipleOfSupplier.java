/*
 * Computes an int from a step and a limited flag, chosen by mode.
 */
package app.ui.components2;

public final class MultipleOfSupplier implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final boolean limited;
    public final int step;

    public MultipleOfSupplier(int step, int mode, boolean limited) {
        this.mode = mode;
        this.limited = limited;
        this.step = step;
    }

    @Override
    public final Object invoke() {
        // Mode 0 yields 0 when not limited; otherwise it yields the first multiple of step at or
        // above 1073741823, so step 2 gives 1073741824. Any other mode yields step, or
        // Integer.MAX_VALUE when limited.
        switch (this.mode) {
            case 0: {
                int i;
                // In this branch step must be nonzero, since i % 0 throws ArithmeticException.
                if (this.limited) {
                    // First multiple of step starting from 1073741823
                    for (i = 1073741823; i % this.step != 0; i++) {
                    }
                } else {
                    i = 0;
                }
                return i;
            }
            default:
                return this.limited ? Integer.MAX_VALUE : this.step;
        }
    }
}
