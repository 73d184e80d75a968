/*
 * Read-only view of a station service that exposes only its display name.
 */
package com.garvora.galrifen.mvpvm.viewmodel.searchstation;

public interface IStationServiceViewModel {

    String name();
}
