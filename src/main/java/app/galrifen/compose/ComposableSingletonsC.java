package app.galrifen.compose;

public abstract class ComposableSingletonsC {

    /**
     * Three instances are built at class load. Loading and empty are assigned in the static block,
     * and empty wraps errorContent.
     */
    public static final Z.f_2 composableDefault = new Z.f_2(136572642, SubcomposeImageContent.placeholderContent, false);

    public static final Z.f_2 composableEmpty;

    public static final Z.f_2 composableLoading;

    static {
        SubcomposeImageContent subcomposeImageContent = SubcomposeImageContent.loadingContent;
        composableLoading = new Z.f_2(-1465924920, subcomposeImageContent, false);
        SubcomposeImageContent subcomposeImageContent2 = SubcomposeImageContent.errorContent;
        composableEmpty = new Z.f_2(1497540844, subcomposeImageContent2, false);
    }
}
