/*
 * OTP error type whose shared INSTANCE carries a fixed LoginErrorDetail with the DEFAULT dialog
 * destination. Equality is by class alone, so any two RequestNewOtpErrorType objects are equal and
 * share one constant hash code regardless of info.
 */
package account.error;

import app.account.login.LoginErrorDetail;

public final class RequestNewOtpErrorType extends BaseOtpErrorType {
    public RequestNewOtpErrorType(LoginErrorDetail info) {
        super(info);
    }

    public static final RequestNewOtpErrorType INSTANCE = new RequestNewOtpErrorType(
            new LoginErrorDetail(2131886451, 2131886450, 2131231361, com.galrifen.android.account.R.string.login_button_ok, null, null, com.galrifen.android.account.domain.register.DialogDestinationType.DEFAULT, null));

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RequestNewOtpErrorType)) {
            return false;
        }
        // Every RequestNewOtpErrorType reaches this point, because info is not compared.
        return true;
    }

    @Override
    public final int hashCode() {
        return -1902104257;
    }

    @Override
    public final String toString() {
        return "RequestNewOtpErrorType";
    }
}
