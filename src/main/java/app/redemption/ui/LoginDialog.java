/*
 * DialogState holding one boolean, isFavorite; two instances are equal exactly when their flags
 * match, and hashCode and toString follow that same flag.
 */
package app.redemption.ui;


public final class LoginDialog extends DialogState {
    public final boolean isFavorite;

    public LoginDialog(boolean isFavorite) {
        this.isFavorite = isFavorite;
    }

    @Override 
    public final boolean equals(Object obj) {
        // A null or non-LoginDialog argument falls through to false.
        if (this != obj) {
            if (obj instanceof LoginDialog) {
                if (this.isFavorite == ((LoginDialog) obj).isFavorite) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override 
    public final int hashCode() {
        return Boolean.hashCode(this.isFavorite);
    }

    @Override 
    public final String toString() {
        // Yields text such as LoginDialog(isFavorite=true).
        return new StringBuilder("LoginDialog(isFavorite=").append(this.isFavorite).append(")").toString();
    }
}
