/*
 * Throwable result that keeps the AuthError given to its constructor and returns it from
 * getAuthError.
 */
package app.account.errors;

public final class AuthFailureB extends ThrowableResult {
    public final AuthError authError;

    public AuthFailureB(AuthError authError) {
        this.authError = authError;
    }

    @Override
    public final AuthError getAuthError() {
        return authError;
    }
}
