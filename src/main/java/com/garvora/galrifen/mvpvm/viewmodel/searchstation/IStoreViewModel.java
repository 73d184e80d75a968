/*
 * Read-only view of a store that exposes only its display name.
 */
package com.garvora.galrifen.mvpvm.viewmodel.searchstation;

public interface IStoreViewModel {

    String name();
}
