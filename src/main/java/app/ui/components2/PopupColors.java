package app.ui.components2;

/**
 * Colors used by popups.
 */
public abstract class PopupColors {

    /**
     * Computed once when the class is loaded and then read as plain longs.
     */
    public static final long accentColor = k0.n_2.d(4282950207L);
    public static final long surfaceColor;

    static {
        k0.n_2.d(4294967295L);
        k0.n_2.d(4282137667L);
        k0.n_2.d(4282137667L);
        k0.n_2.c(1279016003);
        k0.n_2.d(4278190080L);
        surfaceColor = k0.n_2.c(1279016003);
    }
}
