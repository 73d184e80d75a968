/*
 * OTP error type with caller-supplied detail; it has no equals override, so instances compare by
 * identity.
 */
package account.error;

import app.account.login.LoginErrorDetail;

public final class OtpRetryErrorType extends BaseOtpErrorType {
    public OtpRetryErrorType(LoginErrorDetail info) {
        super(info);
    }
}
