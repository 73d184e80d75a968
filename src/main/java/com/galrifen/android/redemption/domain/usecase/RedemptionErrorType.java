package com.galrifen.android.redemption.domain.usecase;

import com.galrifen.android.core.data.api.GalrifenErrorResponse;
import com.galrifen.android.core.data.model.ErrorExceptionResponse;

import com.google.gson.reflect.TypeToken;

/**
 * No members; it only fixes the type argument ErrorExceptionResponse<GalrifenErrorResponse>.
 */
public final class RedemptionErrorType extends TypeToken<ErrorExceptionResponse<GalrifenErrorResponse>> {
}
