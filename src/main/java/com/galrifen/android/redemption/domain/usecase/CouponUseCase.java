/*
 * An empty interface; implementing it adds no required methods.
 */
package com.galrifen.android.redemption.domain.usecase;

public interface CouponUseCase {
}
