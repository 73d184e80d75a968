/*
 * Restores and records the user's favorite drink and fuel. At construction it marks any saved
 * picks on the view and loads the tag value arrays. Each new pick is stored by index and sent as a
 * push tag, whose value is the entry at that index in the matching string array.
 */
package com.garvora.galrifen.page.setting.profile.injection;

import com.garvora.galrifen.GalrifenDataStorage;
import com.garvora.galrifen.R;
import com.garvora.galrifen.page.base.BasePresenter;
import com.garvora.galrifen.utils.AppUtils;

public class SettingFavoritePresenter <T extends SettingContract.FavoriteContract.IFavoriteView> extends BasePresenter<T> implements SettingContract.FavoriteContract.IFavoritePresenter {

    /**
     * Tag values indexed by the picked position; both arrays are loaded in init, after the view
     * has been marked.
     */
    private String[] mTypeOil;
    private String[] mTypeBeverage;

    public SettingFavoritePresenter(T baseView) {
        super(baseView);
        init();
    }

    private void init() {
        int drink = GalrifenDataStorage.getInstance().getDrink();
        // Storage returns -1 when nothing has been saved; in that case the view gets no call.
        if (drink != -1) {
            getBaseView().selectedDrink(drink);
        }
        int fuel = GalrifenDataStorage.getInstance().getFuel();
        if (fuel != -1) {
            getBaseView().selectedFuel(fuel);
        }
        mTypeOil = getContext().getResources().getStringArray(R.array.setting_tag_type_oil_child);
        mTypeBeverage = getContext().getResources().getStringArray(R.array.setting_tag_type_beverage_child);
    }

    @Override
    public void onDrinkSelected(int position) {
        GalrifenDataStorage.getInstance().saveDrink(position);
        // Example: position 1 stores 1 and tags the second beverage entry. A position past the
        // array end throws ArrayIndexOutOfBoundsException after the save has already happened.
        AppUtils.addBzbPushTag(getContext(), getString(R.string.setting_tag_type_beverage), mTypeBeverage[position], true);
    }

    @Override
    public void onFuelSelected(int position) {
        GalrifenDataStorage.getInstance().saveFuel(position);
        AppUtils.addBzbPushTag(getContext(), getString(R.string.setting_tag_type_oil), mTypeOil[position], true);
    }
}
