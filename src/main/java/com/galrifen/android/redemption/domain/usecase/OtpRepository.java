package com.galrifen.android.redemption.domain.usecase;

/**
 * Empty interface; implementing it requires no methods.
 */
public interface OtpRepository {
}
