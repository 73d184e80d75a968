package app.galrifen.compose;

public abstract class ComposableSingletonsB {

    /**
     * Wraps buttonContent once at class load, so every use shares one instance.
     */
    public static final Z.f_2 composable = new Z.f_2(-1128724966, SimpleContent.buttonContent, false);
}
