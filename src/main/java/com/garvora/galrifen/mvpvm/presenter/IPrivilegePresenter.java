/*
 * Adds tab selection and privilege clicks, identified by tab and row position, to the base
 * callbacks.
 */
package com.garvora.galrifen.mvpvm.presenter;

public interface IPrivilegePresenter extends IBasePresenter {

    void onSelectTab(int position, boolean isClearTab);

    void onPrivilegeListClicked(int tabPosition, int position);

}
