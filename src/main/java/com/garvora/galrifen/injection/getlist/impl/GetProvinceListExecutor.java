/*
 * Loads province records through GetProvinceRequest, with no extra parameters, and passes their
 * string forms to the view's showProvinceList.
 */
package com.garvora.galrifen.injection.getlist.impl;

import android.content.Context;

import com.garvora.galrifen.api.GalrifenSoapJsonApiRequest;
import com.garvora.galrifen.api.GetProvinceRequest;
import com.garvora.galrifen.injection.getlist.view.IProvinceListView;
import com.garvora.galrifen.mvpvm.model.ProvinceModel;
import com.garvora.galrifen.mvpvm.view.IBaseView;

import java.util.List;

public class GetProvinceListExecutor<V extends IProvinceListView & IBaseView>
        extends GetListFromApiExecutor<ProvinceModel, V> {
    public GetProvinceListExecutor(V view) {
        super(view);
    }

    @Override
    protected GalrifenSoapJsonApiRequest.Builder init(Context context) {
        return new GetProvinceRequest.Builder(context);
    }

    @Override
    protected void showList(List<ProvinceModel> list) {
        // The labels come from the cached list, and toStringList returns null when it is missing
        // or empty.
        getView().showProvinceList(toStringList());
    }
}
