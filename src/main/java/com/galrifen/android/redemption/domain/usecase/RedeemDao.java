/*
 * An interface with no methods, usable only as a type.
 */
package com.galrifen.android.redemption.domain.usecase;

public interface RedeemDao {
}
