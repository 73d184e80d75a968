/*
 * Read-only view of an oil type that exposes only its display name.
 */
package com.garvora.galrifen.mvpvm.viewmodel.searchstation;

public interface IOilTypeViewModel {

    String name();
}
