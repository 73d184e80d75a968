/*
 * Turns each ServiceModel into a StationServiceViewModel that holds only its name, the form the
 * service rows bind to; the index argument plays no part in the result.
 */
package com.garvora.galrifen.page.searchstation.injection;

import com.garvora.galrifen.injection.ModelConverter;
import com.garvora.galrifen.mvpvm.model.ServiceModel;
import com.garvora.galrifen.mvpvm.viewmodel.searchstation.IStationServiceViewModel;
import com.garvora.galrifen.mvpvm.viewmodel.searchstation.StationServiceViewModel;

public class ServiceModelConverter extends ModelConverter<ServiceModel, IStationServiceViewModel> {
    @Override
    protected IStationServiceViewModel onConvert(ServiceModel serviceModel, int i) {
        return new StationServiceViewModel().name(serviceModel.mName);
    }
}
