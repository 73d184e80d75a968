/*
 * A mutable holder pairing a fixed once setting with a shown marker that starts false.
 */
package app.ui.components2;

public final class OnceFlag {
    public boolean shown;
    public final boolean once;

    public OnceFlag(boolean once) {
        this.once = once;
    }
}
