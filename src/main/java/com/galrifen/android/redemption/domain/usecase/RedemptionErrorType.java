package com.galrifen.android.redemption.domain.usecase;

import com.galrifen.android.core.data.api.GalrifenErrorResponse;
import com.galrifen.android.core.data.model.ErrorExceptionResponse;

import ld.a_2;

/**
 * No members; it only fixes the type argument ErrorExceptionResponse<GalrifenErrorResponse>.
 */
public final class RedemptionErrorType extends a_2<ErrorExceptionResponse<GalrifenErrorResponse>> {
}
