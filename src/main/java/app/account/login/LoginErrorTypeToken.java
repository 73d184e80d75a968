/*
 * Captures the same type as LoginErrorModelTypeToken,
 * ErrorExceptionResponse<LoginErrorExceptionModel>, so Gson can parse into it.
 */
package app.account.login;

import com.google.gson.reflect.TypeToken;

import com.galrifen.android.account.data.model.response.login.LoginErrorExceptionModel;
import com.galrifen.android.core.data.model.ErrorExceptionResponse;

public final class LoginErrorTypeToken extends TypeToken<ErrorExceptionResponse<LoginErrorExceptionModel>> {
}
