/*
 * A data-less StationMapState used through its single INSTANCE; equals holds for any
 * ClickStartLocationCard, and the hash code is a fixed constant, so every instance compares and
 * hashes alike.
 */
package app.bottomsheet;

public final class ClickStartLocationCard extends StationMapState {
    public static final ClickStartLocationCard INSTANCE = new ClickStartLocationCard();

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ClickStartLocationCard)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 598517162;
    }

    public final String toString() {
        return "ClickStartLocationCard";
    }
}
