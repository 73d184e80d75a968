/*
 * Loads foundation records through GetFoundationRequest, which takes no extra parameters here, and
 * passes their string forms to the view's showFoundationList.
 */
package com.garvora.galrifen.injection.getlist.impl;

import android.content.Context;

import com.garvora.galrifen.api.GalrifenSoapJsonApiRequest;
import com.garvora.galrifen.api.GetFoundationRequest;
import com.garvora.galrifen.injection.getlist.view.IFoundationListView;
import com.garvora.galrifen.mvpvm.model.FoundationModel;
import com.garvora.galrifen.mvpvm.view.IBaseView;

import java.util.List;

public class GetFoundationListExecutor <V extends IFoundationListView & IBaseView>
        extends GetListFromApiExecutor<FoundationModel, V> {

    public GetFoundationListExecutor(V view) {
        super(view);
    }

    @Override
    protected void showList(List<FoundationModel> list) {
        // Reads the cached list through toStringList, which gives null when the list is missing or
        // empty.
        getView().showFoundationList(toStringList());
    }

    @Override
    protected GalrifenSoapJsonApiRequest.Builder init(Context context) {
        return new GetFoundationRequest.Builder(context);
    }
}
