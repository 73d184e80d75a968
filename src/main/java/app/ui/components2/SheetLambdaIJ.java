package app.ui.components2;

public abstract class SheetLambdaIJ {
    public static final Z.f_2 lambdaI;
    public static final Z.f_2 lambdaJ;

    static {
        // lambdaI wraps the plain slot content, and lambdaJ wraps the version with a leading
        // spacer.
        lambdaI = new Z.f_2(1316255969, PopupContentLambdas.slotContent, false);
        lambdaJ = new Z.f_2(-737447114, PopupContentLambdas.spacedSlotContent, false);
        new Z.f_2(-893220677, ComposeSlotLambda.UnclickableButtonSlot, false);
        new Z.f_2(1319462583, ComposeSlotLambda.UnclickableButtonFallbackSlot, false);
    }
}
