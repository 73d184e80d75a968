/*
 * Loads member card type records through GetMemberCardTypeListRequest, with no extra parameters,
 * and passes their string forms to the view's showMemberTypeList.
 */
package com.garvora.galrifen.injection.getlist.impl;

import android.content.Context;

import com.garvora.galrifen.api.GalrifenSoapJsonApiRequest;
import com.garvora.galrifen.api.GetMemberCardTypeListRequest;
import com.garvora.galrifen.injection.getlist.view.IMemberTypeListView;
import com.garvora.galrifen.mvpvm.model.MemberCardTypeModel;
import com.garvora.galrifen.mvpvm.view.IBaseView;

import java.util.List;

public class GetMemberCardTypeListExecutor<V extends IMemberTypeListView & IBaseView>
        extends GetListFromApiExecutor<MemberCardTypeModel, V> {

    public GetMemberCardTypeListExecutor(V view) {
        super(view);
    }

    @Override
    protected GalrifenSoapJsonApiRequest.Builder init(Context context) {
        return new GetMemberCardTypeListRequest.Builder(context);
    }

    @Override
    protected void showList(List<MemberCardTypeModel> list) {
        // The labels come from the cached list, and toStringList returns null when it is missing
        // or empty.
        getView().showMemberTypeList(toStringList());
    }
}
