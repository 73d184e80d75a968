package app.redemption.ui;

import com.galrifen.android.core.data.api.GalrifenErrorResponse;
import com.galrifen.android.core.data.model.ErrorExceptionResponse;
import com.google.gson.reflect.TypeToken;

/**
 * Subclassing records the full generic error type in the superclass signature, which erasure would
 * otherwise lose, so TypeToken can recover it.
 */
public final class ErrorResponseType extends TypeToken<ErrorExceptionResponse<GalrifenErrorResponse>> {
}
