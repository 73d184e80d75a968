/*
 * An event in the RegisterEvent family that carries the terms box's new checked value. Equality
 * and hash code depend only on that flag.
 */
package app.account.register;

import strings.AddressKeyboardFactory;

public final class OnTermsAndConsCheck extends RegisterEvent {
    public final boolean value;

    public OnTermsAndConsCheck(boolean value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OnTermsAndConsCheck)) return false;
        OnTermsAndConsCheck that = (OnTermsAndConsCheck) other;
        // Only value is compared, so for example two OnTermsAndConsCheck(true) instances are equal
        // and hash alike.
        return this.value == that.value;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return AddressKeyboardFactory.appendField(new StringBuilder("OnTermsAndConsCheck(value="), this.value, ")");
    }
}
