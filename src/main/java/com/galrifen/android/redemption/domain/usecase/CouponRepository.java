/*
 * Declares no methods, so it acts only as a type.
 */
package com.galrifen.android.redemption.domain.usecase;

public interface CouponRepository {
}
