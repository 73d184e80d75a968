/*
 * Declares profile screen actions on top of the base callbacks: landing, a new profile image from
 * camera or gallery, transactions, redeem items, point history, code and editing.
 */
package com.garvora.galrifen.mvpvm.presenter;

import android.net.Uri;

public interface IProfilePresenter extends IBasePresenter {

    /**
     * Repeats IBasePresenter's onDestroy; an implementation provides a single method that serves
     * both declarations.
     */
    void onDestroy();

    void onLandingFinish();

    void onCameraClicked();

    void pickFromGallery();

    void captureFromCamera();

    void onGetNewProfileImage(Uri newProfile);

    void onTransactionClick(int position);

    void onRecentRetryClicked();

    void onTransactionRequestClick(int position);

    void onRedeemItemClick(int position);

    void onPointHistoryClicked();

    void onMyCodeClicked();

    void onEditClicked();

    void onRedeemClick(int position);

    void onNearRedeemItemClick(int position);

}
