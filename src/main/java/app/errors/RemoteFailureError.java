/*
 * BaseAppException subtype for remote failures, passing its code and message straight to the base.
 */
package app.errors;

public final class RemoteFailureError extends BaseAppException {
    public RemoteFailureError(String errorCode, String errorMessage) {
        super(errorCode, errorMessage);
    }
}
