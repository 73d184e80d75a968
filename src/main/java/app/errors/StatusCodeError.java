/*
 * AppException subtype that keeps the numeric status code it was built with.
 */
package app.errors;

import app.error.AppException;

public final class StatusCodeError extends AppException {
    public final int statusCode;

    public StatusCodeError(int statusCode) {
        this.statusCode = statusCode;
    }
}
