/*
 * Privilege screen contract whose tabs arrive with a nested list of PrivilegeModel;
 * changePrivilege takes two positions and a login flag, and detail navigation takes the model
 * itself.
 */
package com.garvora.galrifen.mvpvm.view;

import com.garvora.galrifen.mvpvm.model.PrivilegeModel;
import com.garvora.galrifen.mvpvm.viewmodel.privilege.IPrivilegeTabViewModel;

import java.util.List;

public interface IPrivilegeView {

    void showTabs(List<IPrivilegeTabViewModel> viewModelList,
                  List<List<PrivilegeModel>> childsList);

    void changePrivilege(int position, int childPosition, boolean isNeedLogin);

    void gotoPrivilegeDetailPage(PrivilegeModel model);
}
