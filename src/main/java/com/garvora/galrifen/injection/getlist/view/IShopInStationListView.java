/*
 * Callback through which a view receives the store models for a station.
 */
package com.garvora.galrifen.injection.getlist.view;

import com.garvora.galrifen.mvpvm.model.StoreModel;

import java.util.List;

public interface IShopInStationListView {
    void showShopInStationList(List<StoreModel> storeModel);
}
