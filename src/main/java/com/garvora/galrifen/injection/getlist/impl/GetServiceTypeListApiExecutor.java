/*
 * Loads service records through GetServiceRequest, with no extra parameters, and passes their
 * string forms to the view's showServiceTypeList.
 */
package com.garvora.galrifen.injection.getlist.impl;

import android.content.Context;

import com.garvora.galrifen.api.GalrifenSoapJsonApiRequest;
import com.garvora.galrifen.api.GetServiceRequest;
import com.garvora.galrifen.injection.getlist.view.IServiceTypeListView;
import com.garvora.galrifen.mvpvm.model.ServiceModel;
import com.garvora.galrifen.mvpvm.view.IBaseView;

import java.util.List;

public class GetServiceTypeListApiExecutor<V extends IBaseView & IServiceTypeListView>
        extends GetListFromApiExecutor<ServiceModel, V> {

    public GetServiceTypeListApiExecutor(V view) {
        super(view);
    }

    @Override
    protected void showList(List<ServiceModel> list) {
        // The labels come from the cached list, and toStringList returns null when it is missing
        // or empty.
        getView().showServiceTypeList(toStringList());
    }

    @Override
    protected GalrifenSoapJsonApiRequest.Builder init(Context context) {
        return new GetServiceRequest.Builder(context);
    }
}
