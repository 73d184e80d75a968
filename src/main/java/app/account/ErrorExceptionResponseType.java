/*
 * Subclassing captures the full type ErrorExceptionResponse<GalrifenErrorResponse>, so Gson can
 * read that parameterized type at runtime.
 */
package app.account;

import com.galrifen.android.core.data.api.GalrifenErrorResponse;
import com.galrifen.android.core.data.model.ErrorExceptionResponse;

import com.google.gson.reflect.TypeToken;

public final class ErrorExceptionResponseType extends TypeToken<ErrorExceptionResponse<GalrifenErrorResponse>> {
}
