/*
 * Stateless LandingStep marker: every instance equals every other, so instances compare by type
 * alone.
 */
package com.galrifen.android.stationmap.presentation.landing;

public final class ClickFavoriteButton extends LandingStep {

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClickFavoriteButton)) {
            return false;
        }
        ((ClickFavoriteButton) obj).getClass();
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the constant Boolean.hashCode(true), which is 1231, so it stays consistent
        // with equals.
        return Boolean.hashCode(true);
    }

    @Override
    public final String toString() {
        return "ClickFavoriteButton(initShowing=true)";
    }
}
