/*
 * An empty interface: it names a type but offers no operations.
 */
package com.galrifen.android.redemption.domain.usecase;

public interface PrivilegeRepository {
}
