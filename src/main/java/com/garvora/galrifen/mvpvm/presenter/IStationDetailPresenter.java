/*
 * Declares station detail actions: share, copy link, a gallery click carrying a string, and the
 * navigation arrow.
 */
package com.garvora.galrifen.mvpvm.presenter;

public interface IStationDetailPresenter {

    void onShareClicked();

    void onCopyLinkClicked();

    void onGalleryClicked(String model);

    void onNavArrowClicked();

}
