/*
 * No methods are declared here, so it adds only a type.
 */
package com.galrifen.android.redemption.domain.usecase;

public interface RedeemMapper {
}
