/*
 * Adds privilege selection by list position to the base presenter callbacks.
 */
package com.garvora.galrifen.mvpvm.presenter;

public interface IPrivilegeListPresenter extends IBasePresenter {

    void onPrivilegeListClicked(int position);

}
