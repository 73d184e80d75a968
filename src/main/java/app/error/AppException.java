package app.error;

import com.google.android.gms.common.internal.Preconditions;

/**
 * Simplest application exception.
 * You can use it as a base class
 */
public abstract class AppException extends Exception {

	/**
	 * Rejects a null or empty message through checkNotEmpty, after the superclass has stored it.
	 */
	public AppException(String errorType) {
		super(errorType);
		Preconditions.checkNotEmpty(errorType, "Detail message must not be empty");
	}

	/**
	 * Runs the same empty-message check and also keeps the cause.
	 */
	public AppException(String errorType, Throwable cause) {
		super(errorType, cause);
		Preconditions.checkNotEmpty(errorType, "Detail message must not be empty");
	}

	public AppException() {
        super();
    }

    /**
     * The int argument is unused and no check runs, so any message, empty or null, is accepted.
     */
    public AppException(String message, int i) {
        super(message);
    }

    /**
     * Keeps the cause, again with no message check.
     */
    public AppException(String message, Throwable cause, int i) {
        super(message, cause);
    }

    public AppException(Throwable cause) {
        super(cause);
    }
}
