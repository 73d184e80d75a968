/*
 * Shows rows as IOilTypeViewModel and accepts the selected entry as an OilTypeModel, so the list
 * and the choice use different types.
 */
package com.garvora.galrifen.mvpvm.view;

import com.garvora.galrifen.mvpvm.model.OilTypeModel;
import com.garvora.galrifen.mvpvm.viewmodel.searchstation.IOilTypeViewModel;

import java.util.List;

/**
 * Different from com.garvora.galrifen.injection.getlist.view.IOilTypeListView, which
 * ISearchStationView extends instead.
 */
public interface IOilTypeListView {
    void showOilTypeList(List<IOilTypeViewModel> viewModelList);
    void chooseOilType(OilTypeModel model);
}
