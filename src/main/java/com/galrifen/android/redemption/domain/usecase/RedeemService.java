/*
 * Declares no operations, so it serves only as a type.
 */
package com.galrifen.android.redemption.domain.usecase;

public interface RedeemService {
}
