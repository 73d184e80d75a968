package app.ui.components2;

public abstract class SheetLambdaH {
    /**
     * Built once at class load around the shared ComposeSlotLambda.EmptyItemSlot instance.
     */
    public static final Z.f_2 lambdaH = new Z.f_2(-1441396454, ComposeSlotLambda.EmptyItemSlot, false);
}
