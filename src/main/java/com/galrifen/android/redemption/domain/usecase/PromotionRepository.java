/*
 * No methods are declared, so implementers need provide nothing.
 */
package com.galrifen.android.redemption.domain.usecase;

public interface PromotionRepository {
}
