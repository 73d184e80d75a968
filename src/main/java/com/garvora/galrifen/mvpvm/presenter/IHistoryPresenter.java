/*
 * Adds tab selection by position to the shared base presenter callbacks.
 */
package com.garvora.galrifen.mvpvm.presenter;

public interface IHistoryPresenter extends IBasePresenter {

    void onTabClicked(int position);

}
