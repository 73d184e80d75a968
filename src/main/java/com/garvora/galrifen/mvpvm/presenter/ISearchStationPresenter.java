/*
 * Adds station search to the base callbacks: opening each filter, choosing from it, and running a
 * keyword search.
 */
package com.garvora.galrifen.mvpvm.presenter;

public interface ISearchStationPresenter extends IBasePresenter {

    void onSearchStationServiceClicked();

    void onStationServiceChoose(int position);

    void onSearchProvinceClicked();

    void onSearchAmphurClicked();

    void onSearchShopInStationClicked();

    void onSearchOilTypeClicked();

    void search(String keyword);

    /**
     * Oil type and shop choices are overloaded: one form takes a list position, the other takes
     * identifiers directly.
     */
    void onSearchOilTypeChoose(int position);

    void onSearchOilTypeChoose(String oilTypeId);

    void onSearchShopInStationChoose(int position);

    void onSearchShopInStationChoose(String shopName, String shopId);

    void onSearchProvinceChoose(int position);

    void onSearchAmphurChoose(int position);
}
