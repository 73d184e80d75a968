/*
 * Shows store rows as IStoreViewModel items and reports the selected one as a StoreModel.
 */
package com.garvora.galrifen.mvpvm.view;

import com.garvora.galrifen.mvpvm.model.StoreModel;
import com.garvora.galrifen.mvpvm.viewmodel.searchstation.IStoreViewModel;

import java.util.List;

public interface IStoreInStationListView {
    void showStoreList(List<IStoreViewModel> viewModelList);
    void chooseStore(StoreModel storeModel);
}
