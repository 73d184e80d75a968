/*
 * Empty interface: implementing it requires no methods at all.
 */
package com.galrifen.android.redemption.domain.usecase;

public interface RedeemRepository {
}
