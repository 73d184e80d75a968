package app.ui.components2;

public abstract class SheetLambdaMN {
    /**
     * lambdaM wraps content that draws nothing; both are built once at class load.
     */
    public static final Z.f_2 lambdaM = new Z.f_2(-595367665, PopupContentLambdas.secondEmptyContent, false);
    public static final Z.f_2 lambdaN = new Z.f_2(-697016843, ComposeSlotLambda.SnackBarSlot, false);
}
