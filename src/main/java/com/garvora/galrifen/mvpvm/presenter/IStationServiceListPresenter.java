/*
 * Declares one callback for a station service clicked by list position.
 */
package com.garvora.galrifen.mvpvm.presenter;

public interface IStationServiceListPresenter {

    void onServiceClicked(int position);

}
