/*
 * Loads amphur records through GetAmphurRequest and shows their string forms on the view.
 * forProvinceId sets the province on the builder kept from init, so it must be called before
 * getList for the request to carry it.
 */
package com.garvora.galrifen.injection.getlist.impl;

import android.content.Context;

import com.garvora.galrifen.api.GalrifenSoapJsonApiRequest;
import com.garvora.galrifen.api.GetAmphurRequest;
import com.garvora.galrifen.injection.getlist.view.IAmphurListView;
import com.garvora.galrifen.mvpvm.model.AmphurModel;
import com.garvora.galrifen.mvpvm.view.IBaseView;

import java.util.List;

public class GetAmphurListExecutor<V extends IAmphurListView & IBaseView>
        extends GetListFromApiExecutor<AmphurModel, V> {

    /**
     * Assigned inside init, which the superclass constructor calls before this class's field
     * initializers run; an initializer here would replace that builder.
     */
    private GetAmphurRequest.Builder mBuilder;

    public GetAmphurListExecutor(V view) {
        super(view);
    }

    @Override
    protected GalrifenSoapJsonApiRequest.Builder init(Context context) {
        return mBuilder = new GetAmphurRequest.Builder(context);
    }

    public GetAmphurListExecutor forProvinceId(String id) {
        // Changes only the builder; getList keeps showing any cached list until clearList is
        // called.
        mBuilder.forProvinceId(id);
        return this;
    }

    @Override
    protected void showList(List<AmphurModel> list) {
        getView().showAmphurList(toStringList());
    }
}
