/*
 * Loads oil type records through GetOilTypeRequest and hands the view both their string forms and
 * the model list.
 */
package com.garvora.galrifen.injection.getlist.impl;

import android.content.Context;

import com.garvora.galrifen.api.GalrifenSoapJsonApiRequest;
import com.garvora.galrifen.api.GetOilTypeRequest;
import com.garvora.galrifen.injection.getlist.view.IOilTypeListView;
import com.garvora.galrifen.mvpvm.model.OilTypeModel;
import com.garvora.galrifen.mvpvm.view.IBaseView;

import java.util.List;

public class GetOilTypeListApiExecutor<V extends IOilTypeListView & IBaseView>
        extends GetListFromApiExecutor<OilTypeModel, V> {

    public GetOilTypeListApiExecutor(V view) {
        super(view);
    }

    @Override
    protected void showList(List<OilTypeModel> list) {
        // The view gets the models alongside the labels; both are null when the response had no
        // data.
        getView().showOilTypeList(toStringList(), list);
    }

    @Override
    protected GalrifenSoapJsonApiRequest.Builder init(Context context) {
        return new GetOilTypeRequest.Builder(context);
    }
}
