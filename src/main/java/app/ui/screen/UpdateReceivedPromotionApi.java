/*
 * An immutable account action carrying one checked flag, with value equality. Two instances are
 * equal exactly when their flags match, and the hash is that of the boolean, so equal instances
 * hash alike.
 */
package app.ui.screen;

import app.util.AddressKeyboardFactory;

public final class UpdateReceivedPromotionApi extends AccountAction {
    public final boolean checked;

    public UpdateReceivedPromotionApi(boolean z) {
        this.checked = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof UpdateReceivedPromotionApi) && this.checked == ((UpdateReceivedPromotionApi) obj).checked;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.checked);
    }

    @Override
    public final String toString() {
        // Builds the text from the fixed prefix, the flag and a closing parenthesis through
        // appendWithSuffix.
        return AddressKeyboardFactory.appendWithSuffix(new StringBuilder("UpdateReceivedPromotionApi(isChecked="), this.checked, ")");
    }
}
