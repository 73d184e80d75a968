package app.ui.components2;

public abstract class SheetLambdaG {
    /**
     * Built once at class load around the shared ComposeSlotLambda.LabelButtonSlot instance.
     */
    public static final Z.f_2 lambdaG = new Z.f_2(-673142114, ComposeSlotLambda.LabelButtonSlot, false);
}
