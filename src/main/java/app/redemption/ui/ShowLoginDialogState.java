/*
 * Redemption action with a single isFavorite flag and value semantics, so two instances built with
 * the same boolean compare equal and hash alike.
 */
package app.redemption.ui;

public final class ShowLoginDialogState extends RedemptionAction {
    public final boolean isFavorite;

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ShowLoginDialogState) {
                ShowLoginDialogState showLoginDialogState = (ShowLoginDialogState)other;
                if (this.isFavorite == showLoginDialogState.isFavorite) {
                    return true;
                }
                return false;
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
        // The text starts with ShowLoginDialog rather than the full class name, so searches over
        // logged output should use that prefix.
        return new StringBuilder("ShowLoginDialog(isFavorite=").append(this.isFavorite).append(")").toString();
    }

    public ShowLoginDialogState(boolean bl) {
        this.isFavorite = bl;
    }
}
