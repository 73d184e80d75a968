/*
 * Declares destination screen callbacks: start and end point clicks, swapping, choosing a point,
 * oil type and store, and navigation.
 */
package com.garvora.galrifen.mvpvm.presenter;

import com.garvora.galrifen.mvpvm.model.ChoosePointModel;
import com.garvora.galrifen.mvpvm.model.OilTypeModel;
import com.garvora.galrifen.mvpvm.model.StoreModel;

public interface IChooseDestinationPresenter {

    void onStartPointClicked();

    void onEndPointClicked();

    void onSwapClicked();

    /**
     * Receives the point model picked after a start or end point click.
     */
    void onPointChoose(ChoosePointModel point);

    void onOilTypeClicked();

    void onOilTypeChoose(OilTypeModel model);

    void onStoreInStationClicked();

    void onStoreInStationChoose(StoreModel model);

    void onNavigationClicked();

}
