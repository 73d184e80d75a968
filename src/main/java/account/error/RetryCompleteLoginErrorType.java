/*
 * Error type whose shared INSTANCE holds the same detail values as LoginConfirmGeneralErrorType,
 * LOGIN destination included. Equality is by class alone, so every RetryCompleteLoginErrorType
 * equals every other one and all share one constant hash code.
 */
package account.error;

import app.account.login.LoginErrorDetail;

import com.galrifen.android.account.domain.register.DialogDestinationType;

public final class RetryCompleteLoginErrorType extends BaseErrorType {
    public RetryCompleteLoginErrorType(LoginErrorDetail info) {
        super(info);
    }

    public static final RetryCompleteLoginErrorType INSTANCE = new RetryCompleteLoginErrorType(
            new LoginErrorDetail(2131886585, 2131886590, 2131231312, com.galrifen.android.account.R.string.login_button_ok, null, null, DialogDestinationType.LOGIN, null));

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RetryCompleteLoginErrorType)) {
            return false;
        }
        // Any object of this class is equal at this point, because info is not compared.
        return true;
    }

    @Override
    public final int hashCode() {
        return 1546004891;
    }

    @Override
    public final String toString() {
        return "RetryCompleteLoginErrorType";
    }
}
