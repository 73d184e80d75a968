/*
 * Landing step with no fields whose text shows LandingScreen.peekDetailStep.
 */
package com.galrifen.android.stationmap.presentation.landing;

public final class SetBottomSheetPeekDetailStep extends LandingStep {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetBottomSheetPeekDetailStep)) {
            return false;
        }
        // Compares peekDetailStep with itself, so any two instances of this class are equal; the
        // constant hashCode below stays consistent with that.
        return LandingScreen.peekDetailStep.equals(LandingScreen.peekDetailStep);
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(0.4f);
    }

    @Override
    public final String toString() {
        return "SetBottomSheetPeekDetailStep(step=" + LandingScreen.peekDetailStep + ")";
    }
}
