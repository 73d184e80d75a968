package app.mytree.compose;

/**
 * Both values are created once in the static initializer and shared by every caller.
 */
public abstract class SheetStyles {
    public static final Z.f_2 primaryStyle;
    public static final Z.f_2 secondaryStyle;

    static {
        ListFetcher primary;
        primary = ListFetcher.primaryContent;
        primaryStyle = new Z.f_2(1673650790, primary, false);
        ListFetcher secondary;
        secondary = ListFetcher.secondaryContent;
        secondaryStyle = new Z.f_2(-316088983, secondary, false);
    }
}
