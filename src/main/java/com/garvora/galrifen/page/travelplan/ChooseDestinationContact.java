/*
 * Pairs a view interface and a presenter interface for the destination form. The presenter takes
 * taps and picked values; the view shows text, toggles the navigate button and opens picker or
 * plan pages. ChooseDestinationFragment2 implements the view and forwards its events to a
 * presenter of this type.
 */
package com.garvora.galrifen.page.travelplan;

import com.garvora.galrifen.injection.getlist.view.IOilTypeListView;
import com.garvora.galrifen.injection.getlist.view.IShopInStationListView;
import com.garvora.galrifen.mvpvm.model.ChooseDestinationModel;
import com.garvora.galrifen.mvpvm.model.ChoosePointModel;

public interface ChooseDestinationContact {


    /**
     * Also inherits the list-display callbacks of IOilTypeListView and IShopInStationListView.
     */
    public interface IChooseDestinationView extends IOilTypeListView, IShopInStationListView{

        void showStartPoint(String startPoint);

        void showEndPoint(String endPoint);

        void showOilType(String oilType);

        void showShopInStation(String shopInStation);

        void enableNavigateButton(boolean enabled);

        void gotoChooseStartPoint();

        void gotoChooseEndPoint();

        void gotoTravelPlanPage(ChooseDestinationModel model);
    }


    public interface IChooseDestinationPresenter {

        void onChooseStartPointClicked();

        void onChooseEndPointClicked();

        void onChooseStartPoint(ChoosePointModel startPoint);

        void onChooseEndPoint(ChoosePointModel endPoint);

        void onChooseOilTypeClicked();

        void onChooseShopInStationClicked();

        void onNavigateClicked();

        void onChooseOilType(int id);

        /**
         * Takes comma-joined shop names and ids; ChooseDestinationFragment2 sends two empty
         * strings when none are picked.
         */
        void onChooseShopInStation(String shopName,String shopId);

        void onChooseOilTypeInStation(String oilTypeId);

        void onChooseShopInStation(int oilTypeId);
    }
}
