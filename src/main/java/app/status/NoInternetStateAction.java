/*
 * Status action carrying one isShowing flag, with equality based on that flag.
 */
package app.status;

import util.AddressKeyboardFactory;

public final class NoInternetStateAction extends StatusAction {
    public final boolean isShowing;

    public NoInternetStateAction(boolean isShowing) {
        this.isShowing = isShowing;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NoInternetStateAction)) {
            return false;
        }
        return this.isShowing == ((NoInternetStateAction) other).isShowing;
    }

    @Override
    public final int hashCode() {
        // Equal flags give equal hashes, which matches equals; Boolean.hashCode yields 1231 for
        // true and 1237 for false.
        return Boolean.hashCode(this.isShowing);
    }

    @Override
    public final String toString() {
        // Passes the prefix, the flag and the closing parenthesis to buildWithSuffix to form the
        // text.
        return AddressKeyboardFactory.buildWithSuffix(new StringBuilder("SetNoInternetState(isShowing="), this.isShowing, ")");
    }
}
