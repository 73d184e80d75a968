package app.card.ui;

public abstract class PlayerComposableCache {
    public static final Z.f_2 PLAYER_ONE;
    public static final Z.f_2 PLAYER_TWO;

    static {
        // PLAYER_ONE uses variant 9, the tier dialog close icon.
        PLAYER_ONE = new Z.f_2(940743742, PopupComposables.CONTENT_NINE, false);
        PLAYER_TWO = new Z.f_2(747118182, TierImageContent.INSTANCE, false);
    }
}
