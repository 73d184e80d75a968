/*
 * Throwable that carries an error response object in response and has no message or cause.
 */
package app.account.login;

import com.galrifen.android.core.data.model.ErrorExceptionResponse;

public final class LoginApiException extends Throwable {
    public final ErrorExceptionResponse response;

    public LoginApiException(ErrorExceptionResponse errorResponse) {
        super();
        response = errorResponse;
    }
}
