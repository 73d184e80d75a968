package app.ui.components2;

public abstract class SheetLambdaKL {
    /**
     * The plain line and the version with extra padding from index 7; both built once at class
     * load.
     */
    public static final Z.f_2 lambdaK = new Z.f_2(-1008119233, PopupContentLambdas.divider, false);
    public static final Z.f_2 lambdaL = new Z.f_2(-794740794, PopupContentLambdas.paddedDivider, false);
}
