/*
 * Screen contract that pairs each of four choices with a show method for its text and a goto
 * method that opens its picker; gotoTravelPlanPage passes on a ChooseDestinationModel.
 */
package com.garvora.galrifen.mvpvm.view;

import com.garvora.galrifen.mvpvm.model.ChooseDestinationModel;

public interface IChooseDestinationView {

    void showStartPoint(String startPointTxt);
    void showEndPoint(String endPointTxt);
    void showOilType(String oilTypeTxt);
    void showStoreInStation(String storeTxt);

    void gotoChooseStartPointPage();
    void gotoChooseEndPointPage();
    void gotoOilTypePage();
    void gotoStoreInStationPage();

    void gotoTravelPlanPage(ChooseDestinationModel model);
}
