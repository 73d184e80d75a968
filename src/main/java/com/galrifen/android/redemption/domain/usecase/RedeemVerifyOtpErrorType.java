package com.galrifen.android.redemption.domain.usecase;

import com.galrifen.android.core.data.model.ErrorExceptionResponse;

import ld.a_2;

/**
 * No members; it only binds the type argument to RedeemVerifyOtpErrorModel's error response.
 */
public final class RedeemVerifyOtpErrorType extends a_2<ErrorExceptionResponse<RedeemUseCaseImpl.RedeemVerifyOtpErrorModel>> {
}
