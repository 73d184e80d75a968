/*
 * An empty interface that names a type with no operations.
 */
package com.galrifen.android.redemption.domain.usecase;

public interface RedemptionRepository {
}
