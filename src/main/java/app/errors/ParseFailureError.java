/*
 * BaseAppException subtype for parse failures, passing its code and message straight to the base.
 */
package app.errors;

public final class ParseFailureError extends BaseAppException {
    public ParseFailureError(String errorCode, String errorMessage) {
        super(errorCode, errorMessage);
    }
}
