/*
 * Declares callbacks for choosing a point by current location, by province and amphur list
 * positions, by search, and for confirming.
 */
package com.garvora.galrifen.mvpvm.presenter;

public interface IChoosePointPresenter {

    void onUseCurrentLocationClicked();

    void onProvinceClicked();

    void onChooseProvince(int position);

    void onAmphurClicked();

    void onChooseAmphur(int position);

    void onSearchClicked();

    void onOkClicked();

}
