/*
 * Menu screen contract in which showOtherMenus receives the menu models and each goto method opens
 * one destination; only gotoFirstPage takes an argument, an int msg.
 */
package com.garvora.galrifen.mvpvm.view;

import com.garvora.galrifen.mvpvm.model.IOtherMenuModel;

import java.util.List;

public interface IOtherView {

    void showOtherMenus(List<IOtherMenuModel> modelList);

    void gotoProfilePage();
    void gotoSettingPage();
    void gotoMediaPage();
    void gotoNewsPage();
    void gotoTravelPlanPage();
    void gotoPrivilegePage();
    void gotoOilPricePage();
    void gotoSpecialEventPage();
    void gotoContactUsPage();
    void gotoTermsAndConditionPage();
    void gotoFirstPage(int msg);
}
