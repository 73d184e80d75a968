/*
 * Event carrying a selected tab index as a PromotionUpdate. Instances with the same index are
 * equal and hash alike, and the text form reads OnTabSelected(index=N).
 */
package app.stationmap.favorite;

public final class TabSelected extends PromotionUpdate {

    public final int index;

    public TabSelected(int index) {
        this.index = index;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TabSelected)) {
            return false;
        } else {
            return this.index == ((TabSelected) other).index;
        }
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the index itself, so index 2 hashes to 2.
        return Integer.hashCode(this.index);
    }

    @Override
    public final String toString() {
        return "OnTabSelected(index=" + this.index + ")";
    }
}
