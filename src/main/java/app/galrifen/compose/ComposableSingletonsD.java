package app.galrifen.compose;

public abstract class ComposableSingletonsD {

    /**
     * Wraps itemSpacer once at class load, so every use shares one instance.
     */
    public static final Z.f_2 composable = new Z.f_2(1119993461, SimpleContent.itemSpacer, false);
}
