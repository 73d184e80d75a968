/*
 * An event in the RegisterEvent family that carries the promotion box's new checked value.
 * Equality and hash code depend only on that flag.
 */
package app.account.register;

import strings.AddressKeyboardFactory;

public final class OnPromotionCheck extends RegisterEvent {
    public final boolean value;

    public OnPromotionCheck(boolean value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OnPromotionCheck)) return false;
        OnPromotionCheck that = (OnPromotionCheck) other;
        // Only value is compared, so for example two OnPromotionCheck(false) instances are equal
        // and hash alike.
        return this.value == that.value;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return AddressKeyboardFactory.appendField(new StringBuilder("OnPromotionCheck(value="), this.value, ")");
    }
}
