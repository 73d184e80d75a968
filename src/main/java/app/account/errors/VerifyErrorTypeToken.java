package app.account.errors;

import com.galrifen.android.account.data.model.response.login.LoginErrorExceptionModel;
import com.galrifen.android.core.data.model.ErrorExceptionResponse;

/**
 * The generic type ErrorExceptionResponse<LoginErrorExceptionModel> is kept in this subclass's
 * superclass signature for reflection.
 */
public final class VerifyErrorTypeToken extends ld.a_2<ErrorExceptionResponse<LoginErrorExceptionModel>> {
}
