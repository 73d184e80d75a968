package app.account.register2;

/**
 * These wrappers are built once at class load. emptyLambda wraps variant 0, while loadingLambda
 * and blankLambda wrap variants 1 and 2, which draw the same content.
 */
public abstract class ComposableSingletons {
    public static final Z.f_2 loadingLambda;
    public static final Z.f_2 emptyLambda;
    public static final Z.f_2 blankLambda;

    static {
        ScreenComposable loading = ScreenComposable.loadingLambda;
        loadingLambda = new Z.f_2(-1884001159, loading, false);
        ScreenComposable screenComposable = ScreenComposable.progressLambda;
        emptyLambda = new Z.f_2(-1304046055, screenComposable, false);
        blankLambda = new Z.f_2(1511777032, ScreenComposable.spacerLambda, false);
    }
}
