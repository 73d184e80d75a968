/*
 * Shows two spinners, one for a favourite drink and one for fuel, and links them to a
 * SettingFavoritePresenter in both directions. A user selection in either spinner goes to the
 * presenter as an index. The presenter moves a spinner's selection through selectedDrink or
 * selectedFuel.
 */
package com.garvora.galrifen.page.setting.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvora.galrifen.component.GalrifenSpinnerView;
import com.garvora.galrifen.databinding.SettingProfileFavoriteLayoutBinding;
import com.garvora.galrifen.mvpvm.presenter.IBasePresenter;
import com.garvora.galrifen.page.base.fragment.GalrifenFragment;
import com.garvora.galrifen.page.setting.profile.injection.SettingContract;
import com.garvora.galrifen.page.setting.profile.injection.SettingFavoritePresenter;

public class SettingFavoriteFragment extends GalrifenFragment implements SettingContract.FavoriteContract.IFavoriteView {

    private SettingProfileFavoriteLayoutBinding mBinding;

    private SettingContract.FavoriteContract.IFavoritePresenter mPresenter;

    @Override
    protected View onCreateBaseView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = SettingProfileFavoriteLayoutBinding.inflate(inflater, container, false);

        // Both listeners call mPresenter, so they depend on initPresenter having assigned it
        // before the user picks an item.
        mBinding.settingProfileFavoriteSpnDrink.setListener(new GalrifenSpinnerView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int pos) {
                mPresenter.onDrinkSelected(pos);
            }
        });
        mBinding.settingProfileFavoriteSpnFuel.setListener(new GalrifenSpinnerView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int pos) {
                mPresenter.onFuelSelected(pos);
            }
        });

        return mBinding.getRoot();
    }

    @Override
    protected IBasePresenter initPresenter() {
        mPresenter = new SettingFavoritePresenter<>(this);
        return mPresenter;
    }

    @Override
    public void selectedDrink(int pos) {
        // Uses mBinding, so these calls only work after onCreateBaseView has inflated the layout.
        mBinding.settingProfileFavoriteSpnDrink.setSelection(pos);
    }

    @Override
    public void selectedFuel(int pos) {
        mBinding.settingProfileFavoriteSpnFuel.setSelection(pos);
    }

}
