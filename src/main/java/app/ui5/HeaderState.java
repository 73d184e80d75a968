/*
 * ListItem value holding only isLoggedIn; two instances are equal exactly when their flags match,
 * and hashCode and toString follow that single field.
 */
package app.ui5;

public final class HeaderState extends ListItem {
    public final boolean isLoggedIn;

    public HeaderState(boolean isLoggedIn) {
        this.isLoggedIn = isLoggedIn;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof HeaderState)) {
            return false;
        }
        return this.isLoggedIn == ((HeaderState)other).isLoggedIn;
    }

    @Override
    public final int hashCode() {
        // Equal flags always give equal hashes: two headers with true both return
        // Boolean.hashCode(true).
        return Boolean.hashCode(this.isLoggedIn);
    }

    @Override
    public final String toString() {
        return "Header(isLoggedIn=" + this.isLoggedIn + ")";
    }
}
