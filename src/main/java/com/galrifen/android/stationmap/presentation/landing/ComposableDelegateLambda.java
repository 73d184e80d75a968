/*
 * Holds a message, two flags and a payload, and when invoked with a Composer calls one of two
 * composables with them; actionId picks which one.
 */
package com.galrifen.android.stationmap.presentation.landing;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposableDelegateLambda implements kotlin.jvm.functions.Function2 {
    public final int actionId;
    public final String message;
    public final boolean isEnabled;
    public final boolean showIcon;
    /**
     * Cast on each call to LandingViewModel when actionId is 0 and to String otherwise, so a
     * payload of the wrong type fails with ClassCastException.
     */
    public final Object payload;

    public ComposableDelegateLambda(String str, boolean z, boolean z2, Object obj, int i, int i2) {
        this.actionId = i2;
        this.message = str;
        this.isEnabled = z;
        this.showIcon = z2;
        this.payload = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.actionId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                LandingScreenKt.TripPlannerScreen(this.message, this.isEnabled, this.showIcon, (LandingViewModel) this.payload, composer, changedFlags);
                return kotlin.Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                Jb.h_2.j(this.message, this.isEnabled, this.showIcon, (String) this.payload, composer2, changedFlags2);
                return kotlin.Unit.INSTANCE;
        }
    }
}
