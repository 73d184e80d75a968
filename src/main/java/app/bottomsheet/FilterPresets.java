package app.bottomsheet;

/**
 * Holds three preset instances, built once when the class loads and shared by every caller.
 */
public abstract class FilterPresets {

    public static final Z.f_2 presetFirst = new Z.f_2(1665377079, LandingIconComposable.presetFirstContent, false);

    public static final Z.f_2 presetSecond = new Z.f_2(-1333618204, LandingIconComposable.presetSecondContent, false);

    public static final Z.f_2 presetThird = new Z.f_2(-2105850790, LandingIconComposable.presetThirdContent, false);
}
