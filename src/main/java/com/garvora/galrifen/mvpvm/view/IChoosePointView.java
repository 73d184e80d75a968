/*
 * Screen contract that shows a use-current-location toggle and province and amphur text, and
 * passes a ChoosePointModel on to the result page.
 */
package com.garvora.galrifen.mvpvm.view;

import com.garvora.galrifen.mvpvm.model.ChoosePointModel;

public interface IChoosePointView {

    void showUseCurrentLocation(boolean checked);

    void showProvince(String provinceTxt);
    void showAmphur(String amphurTxt);

    void onSearchClicked();

    void gotoChoosePointResultPage(ChoosePointModel model);
}
