/*
 * Declares no methods; implementing it adds a type and nothing else.
 */
package com.galrifen.android.redemption.domain.usecase;

public interface RedeemCallback {
}
