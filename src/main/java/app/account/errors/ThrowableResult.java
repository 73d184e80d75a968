/*
 * Base Throwable whose concrete subclasses must each expose an AuthError through getAuthError.
 */
package app.account.errors;

public abstract class ThrowableResult extends Throwable {
    public abstract AuthError getAuthError();
}
