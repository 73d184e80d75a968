/*
 * Shows privilege view models and navigates to a detail page by an integer item id rather than by
 * model.
 */
package com.garvora.galrifen.mvpvm.view;

import com.garvora.galrifen.mvpvm.viewmodel.privilege.IPrivilegeViewModel;

import java.util.List;

public interface IPrivilegeListView {

    void showPrivilegeList(List<IPrivilegeViewModel> viewModelList);

    void gotoPrivilegeDetailPage(int itemID);
}
