/*
 * Abstract checked exception holding an error code and message in public final fields set once.
 */
package app.errors;

public abstract class BaseAppException extends Exception {
    public final String errorCode;
    public final String errorMessage;

    public BaseAppException(String errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }
}
