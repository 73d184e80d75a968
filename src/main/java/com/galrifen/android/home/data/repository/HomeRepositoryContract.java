package com.galrifen.android.home.data.repository;

/**
 * Interface with no members, so it declares no repository operations.
 */
public interface HomeRepositoryContract {
}
