/*
 * An event state carrying one boolean flag. Two instances are equal exactly when their flags
 * match, and the hash code is that of the flag, so equal values hash alike. toString builds its
 * text through AddressKeyboardFactory.append from a fixed prefix, the flag and a closing
 * parenthesis.
 */
package app.bottomsheet;

import e2.AddressKeyboardFactory;

public final class SetNoInternetState extends StationMapState {
    public final boolean isShowing;

    public SetNoInternetState(boolean z) {
        this.isShowing = z;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SetNoInternetState)) {
            return false;
        }
        SetNoInternetState setNoInternetState = (SetNoInternetState) other;
        return this.isShowing == setNoInternetState.isShowing;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.isShowing);
    }

    public final String toString() {
        return AddressKeyboardFactory.append(new StringBuilder("SetNoInternetState(isShowing="), this.isShowing, ")");
    }
}
