/*
 * Error type with caller-supplied detail; without an equals override, instances compare by
 * identity.
 */
package account.error;

import app.account.login.LoginErrorDetail;

public final class GeneralErrorType extends BaseErrorType {
    public GeneralErrorType(LoginErrorDetail info) {
        super(info);
    }
}
