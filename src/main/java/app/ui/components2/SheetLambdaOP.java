package app.ui.components2;

public abstract class SheetLambdaOP {

    /**
     * Both are built once at class load around shared ComposeSlotLambda slot instances.
     */
    public static final Z.f_2 lambdaO = new Z.f_2(-428610844, ComposeSlotLambda.SpacerItemSlot, false);

    public static final Z.f_2 lambdaP = new Z.f_2(-531450085, ComposeSlotLambda.SpacerItemSlotAlt, false);
}
