package com.galrifen.android.stationmap.presentation.landing;

/**
 * iconComposable wraps the shared iconSlot instance under a fixed key.
 */
public abstract class FirstTimeComposables {
    public static final Z.f_2 iconComposable;

    static {
        LandingComposables2 landingComposables2 = LandingComposables2.iconSlot;
        iconComposable = new Z.f_2(-129621558, landingComposables2, false);
        LandingComposables2 landingComposables22 = LandingComposables2.iconAltSlot;
        Z.f_2 composableLambda = new Z.f_2(1164848855, landingComposables22, false);
    }
}
