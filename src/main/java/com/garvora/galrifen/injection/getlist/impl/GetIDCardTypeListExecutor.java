/*
 * Loads ID card type records through GetIDCardTypeListRequest, with no extra parameters, and
 * passes their string forms to the view's showIDCardTypeList.
 */
package com.garvora.galrifen.injection.getlist.impl;

import android.content.Context;

import com.garvora.galrifen.api.GalrifenSoapJsonApiRequest;
import com.garvora.galrifen.api.GetIDCardTypeListRequest;
import com.garvora.galrifen.injection.getlist.view.IIDCardTypeListView;
import com.garvora.galrifen.mvpvm.model.IDCardTypeModel;
import com.garvora.galrifen.mvpvm.view.IBaseView;

import java.util.List;

public class GetIDCardTypeListExecutor <V extends IIDCardTypeListView & IBaseView>
        extends GetListFromApiExecutor<IDCardTypeModel, V> {

    public GetIDCardTypeListExecutor(V view) {
        super(view);
    }

    @Override
    protected GalrifenSoapJsonApiRequest.Builder init(Context context) {
        return new GetIDCardTypeListRequest.Builder(context);
    }

    @Override
    protected void showList(List<IDCardTypeModel> list) {
        // The labels come from the cached list, and toStringList returns null when it is missing
        // or empty.
        getView().showIDCardTypeList(toStringList());
    }
}
