/*
 * A Gson TypeToken subclass whose fixed type argument keeps
 * ErrorExceptionResponse<RedeemVerifyOtpErrorModel> available at runtime for parsing.
 */
package com.galrifen.android.redemption.domain.usecase;

import com.galrifen.android.core.data.model.ErrorExceptionResponse;

import com.google.gson.reflect.TypeToken;

public final class RedeemVerifyOtpErrorType extends TypeToken<ErrorExceptionResponse<RedeemUseCaseImpl.RedeemVerifyOtpErrorModel>> {
}
