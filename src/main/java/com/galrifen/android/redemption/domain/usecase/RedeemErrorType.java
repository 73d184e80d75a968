package com.galrifen.android.redemption.domain.usecase;

import com.galrifen.android.core.data.api.GalrifenErrorResponse;
import com.galrifen.android.core.data.model.ErrorExceptionResponse;

import ld.a_2;

/**
 * No members; it only binds ErrorExceptionResponse<GalrifenErrorResponse> as the type argument.
 */
public final class RedeemErrorType extends a_2<ErrorExceptionResponse<GalrifenErrorResponse>> {
}
