/*
 * Declares nothing to call; it exists as a type alone.
 */
package com.galrifen.android.redemption.domain.usecase;

public interface RedeemListener {
}
