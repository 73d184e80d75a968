/*
 * BaseAppException subtype for validation failures, passing its code and message straight to the
 * base.
 */
package app.errors;

public final class ValidationFailureError extends BaseAppException {
    public ValidationFailureError(String errorCode, String errorMessage) {
        super(errorCode, errorMessage);
    }
}
