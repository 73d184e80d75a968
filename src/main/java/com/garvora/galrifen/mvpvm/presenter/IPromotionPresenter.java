/*
 * Adds promotion clicks by position, login, profile and notification navigation, and two tab
 * switches to the base callbacks.
 */
package com.garvora.galrifen.mvpvm.presenter;

public interface IPromotionPresenter extends IBasePresenter {

    void onPromotionClicked(int position);

    void onLoginClicked();

    void onProfileClicked();

    void onNotiClicked();

    void onTabAllClicked();

    void onTabSpecial4UClicked();

}
