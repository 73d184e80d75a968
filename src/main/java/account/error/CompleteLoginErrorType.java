/*
 * Error type whose shared INSTANCE carries a fixed LoginErrorDetail with the DEFAULT dialog
 * destination. Equality is by class alone, so any two CompleteLoginErrorType objects compare equal
 * and share one constant hash code, even when their info differs.
 */
package account.error;

import app.account.login.LoginErrorDetail;

public final class CompleteLoginErrorType extends BaseErrorType {
    public CompleteLoginErrorType(LoginErrorDetail info) {
        super(info);
    }

    public static final CompleteLoginErrorType INSTANCE = new CompleteLoginErrorType(
            new LoginErrorDetail(2131886585, 2131886590, 2131231312, com.galrifen.android.account.R.string.login_button_ok, null, null, com.galrifen.android.account.domain.register.DialogDestinationType.DEFAULT, null));

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CompleteLoginErrorType)) {
            return false;
        }
        // Reached for any other CompleteLoginErrorType; the info field is never compared.
        return true;
    }

    @Override
    public final int hashCode() {
        return 1273351601;
    }

    @Override
    public final String toString() {
        return "CompleteLoginErrorType";
    }
}
