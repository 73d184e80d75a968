/*
 * Value object carrying the isShowing flag for the confirm-delete popup; PopupEventAction builds
 * it with true or false. Equality, hashing and text form all depend on that single boolean.
 */
package app.myaddress.form;

public final class SetConfirmDeletePopupState
        extends PrivilegeContinuation {
    public final boolean isShowing;

    public SetConfirmDeletePopupState(boolean isShowing) {
        this.isShowing = isShowing;
    }

    @Override
    public final boolean equals(Object other) {
        // Two instances are equal exactly when their isShowing values match. Any other type, or
        // null, gives false, because instanceof is false for null.
        if (this != other) {
            return other instanceof SetConfirmDeletePopupState && this.isShowing == ((SetConfirmDeletePopupState) other).isShowing;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode returns 1231 for true and 1237 for false, which keeps hashing
        // consistent with equals.
        return Boolean.hashCode(this.isShowing);
    }

    @Override
    public final java.lang.String toString() {
        // Produces, for example, SetConfirmDeletePopupState(isShowing=false).
        StringBuilder builder = new StringBuilder("SetConfirmDeletePopupState(isShowing=");
        return builder.append(this.isShowing).append(")").toString();
    }
}
