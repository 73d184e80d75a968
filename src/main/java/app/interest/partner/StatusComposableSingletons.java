package app.interest.partner;

/**
 * Holds the composable wrappers for states 0–2 only. STATE_THREE has no wrapper here. Each wrapper
 * keeps its own fixed integer key.
 */
public abstract class StatusComposableSingletons {

    public static final Z.f_2 ZERO_STATE_CONTENT;
    public static final Z.f_2 ONE_STATE_CONTENT;
    public static final Z.f_2 TWO_STATE_CONTENT;

    static {
        app.interest.partner.StatusComposableLambda zero = app.interest.partner.StatusComposableLambda.STATE_ZERO;
        ZERO_STATE_CONTENT = new Z.f_2(-1493258077, zero, false);
        app.interest.partner.StatusComposableLambda one = app.interest.partner.StatusComposableLambda.STATE_ONE;
        ONE_STATE_CONTENT = new Z.f_2(220534018, one, false);
        app.interest.partner.StatusComposableLambda two = app.interest.partner.StatusComposableLambda.STATE_TWO;
        TWO_STATE_CONTENT = new Z.f_2(336852354, two, false);
    }
}
