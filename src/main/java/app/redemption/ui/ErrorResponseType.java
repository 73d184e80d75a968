package app.redemption.ui;

import com.galrifen.android.core.data.api.GalrifenErrorResponse;
import com.galrifen.android.core.data.model.ErrorExceptionResponse;
import types.TypeCapture;

/**
 * Subclassing records the full generic error type in the superclass signature, which erasure would
 * otherwise lose, so TypeCapture can recover it.
 */
public final class ErrorResponseType extends TypeCapture<ErrorExceptionResponse<GalrifenErrorResponse>> {
}
