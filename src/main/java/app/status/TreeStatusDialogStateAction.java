/*
 * Status action carrying the tree status dialog's isShowing flag; it equals another action only
 * when both are this type and their flags match.
 */
package app.status;

import util.AddressKeyboardFactory;

public final class TreeStatusDialogStateAction extends StatusAction {
    public final boolean isShowing;

    public TreeStatusDialogStateAction(boolean isShowing) {
        this.isShowing = isShowing;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // A different type or a different flag both return false, and null also fails the
        // instanceof check.
        if (!(other instanceof TreeStatusDialogStateAction) || this.isShowing != ((TreeStatusDialogStateAction) other).isShowing) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isShowing);
    }

    @Override
    public final String toString() {
        // Built the same way as the other status actions, from the prefix, the flag and the
        // closing parenthesis.
        return AddressKeyboardFactory.buildWithSuffix(new StringBuilder("SetTreeStatusDialogState(isShowing="), this.isShowing, ")");
    }
}
