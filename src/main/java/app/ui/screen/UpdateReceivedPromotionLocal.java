/*
 * An immutable account action holding one checked flag, compared by value. equals is true for the
 * same object or for another instance with the same flag, and hashCode uses Boolean.hashCode, so
 * equal values match. It differs from the API variant only in type, so the two never compare
 * equal, even with the same flag.
 */
package app.ui.screen;

import app.util.AddressKeyboardFactory;

public final class UpdateReceivedPromotionLocal extends AccountAction {
    public final boolean checked;

    public UpdateReceivedPromotionLocal(boolean z) {
        this.checked = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof UpdateReceivedPromotionLocal) {
            return this.checked == ((UpdateReceivedPromotionLocal) obj).checked;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.checked);
    }

    @Override
    public final String toString() {
        return AddressKeyboardFactory.appendWithSuffix(new StringBuilder("UpdateReceivedPromotionLocal(isChecked="), this.checked, ")");
    }
}
