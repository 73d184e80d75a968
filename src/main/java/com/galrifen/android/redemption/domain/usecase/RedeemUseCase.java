/*
 * No members are declared; it stands only as a type.
 */
package com.galrifen.android.redemption.domain.usecase;

public interface RedeemUseCase {
}
