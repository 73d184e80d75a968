/*
 * Declares one callback for a store clicked by list position.
 */
package com.garvora.galrifen.mvpvm.presenter;

public interface IStoreInStationListPresenter {

    void onStoreClicked(int position);

}
