/*
 * Presents one privilege list: on construction it converts the given models and shows them on the
 * view at once, and it turns an item tap straight into a detail request with the same index.
 */
package com.garvora.galrifen.page.privilege;

import com.garvora.galrifen.mvpvm.model.PrivilegeModel;
import com.garvora.galrifen.mvpvm.presenter.IPrivilegeListPresenter;
import com.garvora.galrifen.mvpvm.view.IBaseView;
import com.garvora.galrifen.mvpvm.view.IPrivilegeListView;
import com.garvora.galrifen.page.base.BasePresenter;
import com.garvora.galrifen.page.privilege.injection.PrivilegeModelConverter;

import java.util.List;

public class PrivilegeListPresenter<T extends IBaseView & IPrivilegeListView> extends BasePresenter<T> implements IPrivilegeListPresenter {

    public PrivilegeListPresenter(T baseView, List<PrivilegeModel> privilegeList) {
        super(baseView);
        // Runs inside the constructor, so the view must be ready to display before the presenter
        // is built.
        getBaseView().showPrivilegeList(new PrivilegeModelConverter().convert(privilegeList));
    }

    @Override
    public void onPrivilegeListClicked(int index) {
        getBaseView().gotoPrivilegeDetailPage(index);
    }
}
