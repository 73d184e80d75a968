/*
 * Abstract base for OTP error types, separate from BaseErrorType; each subclass carries one
 * LoginErrorDetail fixed at construction.
 */
package account.error;

import app.account.login.LoginErrorDetail;

public abstract class BaseOtpErrorType {
    public final LoginErrorDetail info;

    public BaseOtpErrorType(LoginErrorDetail info) {
        this.info = info;
    }
}
