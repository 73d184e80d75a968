/*
 * Field-less landing step: every instance equals every other, hashCode is always
 * Boolean.hashCode(false), which is 1237, and toString returns a fixed text.
 */
package com.galrifen.android.stationmap.presentation.landing;

public final class SetRequiredLoginPopup extends LandingStep {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetRequiredLoginPopup)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(false);
    }

    @Override
    public final String toString() {
        return "SetRequiredLoginPopup(isShowing=false)";
    }
}
