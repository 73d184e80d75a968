package app.stationmap.favorite;

/**
 * A single shared lambda wrapping favoriteContent, created once at class load.
 */
public abstract class FavoriteComposableStyle {

    public static final Z.f_2 style;

    static {
        final ListFetcher content = ListFetcher.favoriteContent;
        style = new Z.f_2(-1209722508, content, false);
    }
}
