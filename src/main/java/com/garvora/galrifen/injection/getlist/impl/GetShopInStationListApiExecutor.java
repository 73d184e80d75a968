/*
 * Loads store records through GetStoreRequest, with no extra parameters, and passes the model list
 * itself to the view's showShopInStationList.
 */
package com.garvora.galrifen.injection.getlist.impl;

import android.content.Context;

import com.garvora.galrifen.api.GalrifenSoapJsonApiRequest;
import com.garvora.galrifen.api.GetStoreRequest;
import com.garvora.galrifen.injection.getlist.view.IShopInStationListView;
import com.garvora.galrifen.mvpvm.model.StoreModel;
import com.garvora.galrifen.mvpvm.view.IBaseView;

import java.util.List;

public class GetShopInStationListApiExecutor<V extends IBaseView & IShopInStationListView>
        extends GetListFromApiExecutor<StoreModel, V> {

    public GetShopInStationListApiExecutor(V view) {
        super(view);
    }

    @Override
    protected void showList(List<StoreModel> list) {
        // Unlike the other executors this passes models rather than strings; the list is null when
        // the response had no data.
        getView().showShopInStationList(list);
    }

    @Override
    protected GalrifenSoapJsonApiRequest.Builder init(Context context) {
        return new GetStoreRequest.Builder(context);
    }
}
