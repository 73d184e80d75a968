package com.galrifen.android.redemption.domain.usecase;

import com.galrifen.android.core.data.api.GalrifenErrorResponse;
import com.galrifen.android.core.data.model.ErrorExceptionResponse;

import com.google.gson.reflect.TypeToken;

/**
 * No members; it only binds ErrorExceptionResponse<GalrifenErrorResponse> as the type argument.
 */
public final class RedeemErrorType extends TypeToken<ErrorExceptionResponse<GalrifenErrorResponse>> {
}
