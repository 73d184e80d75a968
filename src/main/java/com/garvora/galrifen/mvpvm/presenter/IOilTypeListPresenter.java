/*
 * Adds oil type selection by list position to the base presenter callbacks.
 */
package com.garvora.galrifen.mvpvm.presenter;

public interface IOilTypeListPresenter extends IBasePresenter {

    void onOilTypeClicked(int position);

}
