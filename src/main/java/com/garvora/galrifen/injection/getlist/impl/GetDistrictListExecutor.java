/*
 * Loads district records through GetDistrictRequest and shows their string forms on the view.
 * forAmphurId sets the amphur on the builder kept from init, so call it before getList for the
 * request to carry it.
 */
package com.garvora.galrifen.injection.getlist.impl;

import android.content.Context;

import com.garvora.galrifen.api.GalrifenSoapJsonApiRequest;
import com.garvora.galrifen.api.GetDistrictRequest;
import com.garvora.galrifen.injection.getlist.view.IDistrictListView;
import com.garvora.galrifen.mvpvm.model.DistrictModel;
import com.garvora.galrifen.mvpvm.view.IBaseView;

import java.util.List;

public class GetDistrictListExecutor<V extends IDistrictListView & IBaseView>
        extends GetListFromApiExecutor<DistrictModel, V> {

    /**
     * Assigned inside init during the superclass constructor, before this class's field
     * initializers run; an initializer here would replace that builder.
     */
    private GetDistrictRequest.Builder mBuilder;

    public GetDistrictListExecutor(V view) {
        super(view);
    }

    public GetDistrictListExecutor forAmphurId(String amphurId) {
        // Affects only the next fetch; a cached list is shown again by getList unless clearList is
        // called first.
        mBuilder.forAmphurId(amphurId);
        return this;
    }

    @Override
    protected GalrifenSoapJsonApiRequest.Builder init(Context context) {
        return mBuilder = new GetDistrictRequest.Builder(context);
    }

    @Override
    protected void showList(List<DistrictModel> list) {
        getView().showDistrictList(toStringList());
    }
}
