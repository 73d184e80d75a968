package app.stationmap.favorite;

/**
 * Shared lambdas built once at class load. styleTwo wraps the tab title and styleThree wraps the
 * tab icon.
 */
public abstract class FavoriteTabTokens {
    public static final Z.f_2 styleOne;
    public static final Z.f_2 styleTwo;
    public static final Z.f_2 styleThree;

    static {
        ListFetcher primary;
        primary = ListFetcher.primaryContent;
        styleOne = new Z.f_2(-1979542641, primary, false);
        ListFetcher secondary;
        secondary = ListFetcher.secondaryContent;
        new Z.f_2(-557550637, secondary, false);
        ListFetcher tertiary;
        tertiary = ListFetcher.tertiaryContent;
        new Z.f_2(345693051, tertiary, false);
        styleTwo = new Z.f_2(-323869493, TabIconContent.titleContent, false);
        styleThree = new Z.f_2(-90716182, TabIconContent.iconContent, false);
    }
}
