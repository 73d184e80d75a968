/*
 * Abstract base for login error types that holds one LoginErrorDetail, set once at construction.
 */
package account.error;

import app.account.login.LoginErrorDetail;

public abstract class BaseErrorType {
    public final LoginErrorDetail info;

    public BaseErrorType(LoginErrorDetail info) {
        this.info = info;
    }
}
