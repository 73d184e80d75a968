/*
 * Station-search screen contract that inherits five list-view interfaces and adds a text display
 * for each filter, plus navigation that hands over the StationModel results.
 */
package com.garvora.galrifen.mvpvm.view;

import com.garvora.galrifen.injection.getlist.view.IAmphurListView;
import com.garvora.galrifen.injection.getlist.view.IProvinceListView;
import com.garvora.galrifen.injection.getlist.view.IServiceTypeListView;
import com.garvora.galrifen.injection.getlist.view.IShopInStationListView;
import com.garvora.galrifen.mvpvm.model.StationModel;

import java.util.List;

public interface ISearchStationView
    extends IProvinceListView,
        IAmphurListView,
        com.garvora.galrifen.injection.getlist.view.IOilTypeListView,
        IShopInStationListView,
        IServiceTypeListView{

    void showProvince(String provinceTxt);
    void showAmphur(String amphurTxt);

    /**
     * Takes a CharSequence, unlike the String parameters of the other show methods.
     */
    void showOilType(CharSequence allOilTypeCodeTxt);
    void showShopInStation(String shopInStationCodeTxt);
    void showStationService(String serviceCodeTxt);

    void gotoSearchStationResultPage(List<StationModel> list);
}
