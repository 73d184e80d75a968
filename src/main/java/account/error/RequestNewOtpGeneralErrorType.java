/*
 * Login error type whose shared INSTANCE holds the same detail values as RequestNewOtpErrorType,
 * DEFAULT destination included, but it belongs to the BaseErrorType branch. Equality is by class,
 * so instances are equal and share one hash code regardless of info.
 */
package account.error;

import app.account.login.LoginErrorDetail;

import com.galrifen.android.account.domain.register.DialogDestinationType;

public final class RequestNewOtpGeneralErrorType extends BaseErrorType {
    public RequestNewOtpGeneralErrorType(LoginErrorDetail info) {
        super(info);
    }

    public static final RequestNewOtpGeneralErrorType INSTANCE = new RequestNewOtpGeneralErrorType(
            new LoginErrorDetail(2131886451, 2131886450, 2131231361, com.galrifen.android.account.R.string.login_button_ok, null, null, DialogDestinationType.DEFAULT, null));

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RequestNewOtpGeneralErrorType)) {
            return false;
        }
        // Any RequestNewOtpGeneralErrorType matches here, because info is ignored.
        return true;
    }

    @Override
    public final int hashCode() {
        return 437923157;
    }

    @Override
    public final String toString() {
        return "RequestNewOtpGeneralErrorType";
    }
}
