/*
 * Shows station service rows as view models and reports the selected one as a ServiceModel.
 */
package com.garvora.galrifen.mvpvm.view;

import com.garvora.galrifen.mvpvm.model.ServiceModel;
import com.garvora.galrifen.mvpvm.viewmodel.searchstation.IStationServiceViewModel;

import java.util.List;

public interface IStationServiceListView {
    void showServiceList(List<IStationServiceViewModel> viewModelList);
    void chooseService(ServiceModel service);
}
