/*
 * Loads prefix records through GetPrefixListRequest, with no extra parameters, and passes their
 * string forms to the view's showPrefixList.
 */
package com.garvora.galrifen.injection.getlist.impl;

import android.content.Context;

import com.garvora.galrifen.api.GalrifenSoapJsonApiRequest;
import com.garvora.galrifen.api.GetPrefixListRequest;
import com.garvora.galrifen.injection.getlist.view.IPrefixListView;
import com.garvora.galrifen.mvpvm.model.PrefixModel;
import com.garvora.galrifen.mvpvm.view.IBaseView;

import java.util.List;

public class GetPrefixListExecutor<V extends IPrefixListView & IBaseView>
        extends GetListFromApiExecutor<PrefixModel, V> {

    public GetPrefixListExecutor(V view) {
        super(view);
    }

    @Override
    protected GalrifenSoapJsonApiRequest.Builder init(Context context) {
        return new GetPrefixListRequest.Builder(context);
    }

    @Override
    protected void showList(List<PrefixModel> list) {
        // The labels come from the cached list, and toStringList returns null when it is missing
        // or empty.
        getView().showPrefixList(toStringList());
    }
}
