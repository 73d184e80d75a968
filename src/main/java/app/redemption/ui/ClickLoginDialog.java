/*
 * Value object, a RedemptionAction, that carries one boolean flag; equality, hash code and text
 * all depend on that flag alone.
 */
package app.redemption.ui;


public final class ClickLoginDialog extends RedemptionAction {
    public final boolean isLoginClicked;

    public ClickLoginDialog(boolean isLoginClicked) {
        this.isLoginClicked = isLoginClicked;
    }

    @Override 
    public final boolean equals(Object obj) {
        // Same reference is equal at once; otherwise only another ClickLoginDialog with the same
        // flag is equal, so null or another type gives false.
        if (this != obj) {
            if (obj instanceof ClickLoginDialog) {
                if (this.isLoginClicked == ((ClickLoginDialog) obj).isLoginClicked) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override 
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, matching equals.
        return Boolean.hashCode(this.isLoginClicked);
    }

    @Override 
    public final String toString() {
        return new StringBuilder("ClickLoginDialog(isLoginClicked=").append(this.isLoginClicked).append(")").toString();
    }
}
