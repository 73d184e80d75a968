/*
 * Declares one callback for a click on the detail screen's link.
 */
package com.garvora.galrifen.mvpvm.presenter;

public interface IListDetailPresenter {

    void onLinkClicked();
}
