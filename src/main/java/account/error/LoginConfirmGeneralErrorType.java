/*
 * Error type whose shared INSTANCE carries the same detail values as CompleteLoginErrorType except
 * for the LOGIN dialog destination. Equality is by class alone, so every
 * LoginConfirmGeneralErrorType equals every other one and all share one constant hash code,
 * whatever their info holds.
 */
package account.error;

import app.account.login.LoginErrorDetail;

import com.galrifen.android.account.domain.register.DialogDestinationType;

public final class LoginConfirmGeneralErrorType extends BaseErrorType {
    public LoginConfirmGeneralErrorType(LoginErrorDetail info) {
        super(info);
    }

    public static final LoginConfirmGeneralErrorType INSTANCE = new LoginConfirmGeneralErrorType(
            new LoginErrorDetail(2131886585, 2131886590, 2131231312, com.galrifen.android.account.R.string.login_button_ok, null, null, DialogDestinationType.LOGIN, null));

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LoginConfirmGeneralErrorType)) {
            return false;
        }
        // Any instance of this class matches here, so info plays no part in equality.
        return true;
    }

    @Override
    public final int hashCode() {
        return -1652062352;
    }

    @Override
    public final String toString() {
        return "LoginConfirmGeneralErrorType";
    }
}
