/*
 * Immutable item pairing a title with a list of items, with value equality over both fields; items
 * is stored as Object, so callers get a List back only by casting.
 */
package app.account.howto;

import app.lambdas.HashUtils;

import java.util.List;

public final class HowToMainMenuEntity implements HowToMainItem {
    public final Object items;
    public final String title;

    public HowToMainMenuEntity(String title, List items) {
        this.title = title;
        this.items = items;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HowToMainMenuEntity)) {
            return false;
        }
        HowToMainMenuEntity howToMainMenuEntity = (HowToMainMenuEntity) obj;
        // Title and items must be non-null, since equals and hashCode call methods on them
        // directly.
        return this.title.equals(howToMainMenuEntity.title) && this.items.equals(howToMainMenuEntity.items);
    }

    public int hashCode() {
        // Combines the hashes as 31 * title.hashCode() + items.hashCode(); a title hash of 2 and
        // an items hash of 5 give 67.
        return this.items.hashCode() + (this.title.hashCode() * 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("HowToMainMenuEntity(title=");
        sb.append(this.title);
        sb.append(", items=");
        return HashUtils.appendValue(sb, this.items, ")");
    }
}
