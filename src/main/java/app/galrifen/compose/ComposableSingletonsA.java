package app.galrifen.compose;

public abstract class ComposableSingletonsA {

    /**
     * Wraps iconSlot once at class load, so every use shares one instance.
     */
    public static final Z.f_2 composable = new Z.f_2(224938109, ComposableSlotLambda.iconSlot, false);
}
