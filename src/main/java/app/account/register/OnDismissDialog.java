/*
 * A LoginEvent carrying one flag, isJustDismiss. Equality and hash code use only that flag, so
 * every true instance equals every other true instance, and likewise for false.
 */
package app.account.register;

import strings.AddressKeyboardFactory;

public final class OnDismissDialog extends LoginEvent {
    public final boolean isJustDismiss;

    public OnDismissDialog(boolean z) {
        this.isJustDismiss = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Returns false for null, for any other type, or when the flags differ; for example
        // OnDismissDialog(true) compared with OnDismissDialog(false) gives false.
        if (!(obj instanceof OnDismissDialog) || this.isJustDismiss != ((OnDismissDialog) obj).isJustDismiss) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isJustDismiss);
    }

    @Override
    public final String toString() {
        return AddressKeyboardFactory.appendField(new StringBuilder("OnDismissDialog(isJustDismiss="), this.isJustDismiss, ")");
    }
}
