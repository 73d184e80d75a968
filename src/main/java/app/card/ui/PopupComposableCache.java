package app.card.ui;

/**
 * Static holders built once when the class loads. Each pairs a fixed key with one PopupComposables
 * variant.
 */
public abstract class PopupComposableCache {
    public static final Z.f_2 HOME_POPUP_FOUR;
    public static final Z.f_2 HOME_POPUP_ONE;
    public static final Z.f_2 HOME_POPUP_THREE;
    public static final Z.f_2 HOME_POPUP_TWO;
    public static final Z.f_2 TIER_DIALOG;

    static {
        TIER_DIALOG = new Z.f_2(-622426950, PopupComposables.CONTENT_THREE, false);
        HOME_POPUP_ONE = new Z.f_2(638875556, PopupComposables.CONTENT_SEVEN, false);
        HOME_POPUP_TWO = new Z.f_2(640438356, PopupComposables.CONTENT_EIGHT, false);
        // This holder, like the two above it, wraps a loading-indicator variant: 1 here, 7 and 8
        // above.
        HOME_POPUP_THREE = new Z.f_2(-1296758210, PopupComposables.CONTENT_ONE, false);
        new Z.f_2(1747833291, PopupComposables.CONTENT_FIVE, false);
        new Z.f_2(-1805553833, PopupComposables.CONTENT_TWO, false);
        new Z.f_2(-1115141065, PopupComposables.CONTENT_ZERO, false);
        new Z.f_2(1748531755, PopupComposables.CONTENT_SIX, false);
        HOME_POPUP_FOUR = new Z.f_2(1357934395, PopupComposables.CONTENT_FOUR, false);
    }
}
