/*
 * Gson type token for ErrorExceptionResponse<LoginErrorExceptionModel>, the same type the login
 * token captures, held in a subclass so the type argument survives erasure.
 */
package app.account.errors;

import com.google.gson.reflect.TypeToken;

import com.galrifen.android.account.data.model.response.login.LoginErrorExceptionModel;
import com.galrifen.android.core.data.model.ErrorExceptionResponse;

public final class VerifyErrorTypeToken extends TypeToken<ErrorExceptionResponse<LoginErrorExceptionModel>> {
}
