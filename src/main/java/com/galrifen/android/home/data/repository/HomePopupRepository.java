/*
 * Marker interface with no members, implemented by HomePopupRepositoryImpl.
 */
package com.galrifen.android.home.data.repository;

public interface HomePopupRepository {
}
