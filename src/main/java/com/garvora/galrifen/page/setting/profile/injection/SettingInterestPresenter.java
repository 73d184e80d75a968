/*
 * Builds the interest list from the filter manager's entries and the saved key-to-flag map, shows
 * it, and toggles entries on tap. mInterest, mSettingViewModels and mTypeInterest are read by the
 * same position, so entry i, row i and tag value i must line up. A toggle flips the flag in the
 * map, updates the row model, saves the whole map and tells the view which row changed. It then
 * adds or removes a push tag.
 */
package com.garvora.galrifen.page.setting.profile.injection;

import android.content.res.TypedArray;

import com.garvora.galrifen.GalrifenDataStorage;
import com.garvora.galrifen.R;
import com.garvora.galrifen.mvpvm.model.PromotionFilterNonOilModel;
import com.garvora.galrifen.mvpvm.model.injection.PromotionFilterManager;
import com.garvora.galrifen.page.base.BasePresenter;
import com.garvora.galrifen.utils.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SettingInterestPresenter<T extends SettingContract.InterestContract.IInterestView> extends BasePresenter<T> implements SettingContract.InterestContract.IInterestPresenter {

    /**
     * Saved selection per interest key. A key missing from the map counts as unselected.
     */
    private HashMap<String, Boolean> mSetting;
    private List<PromotionFilterNonOilModel> mInterest;
    private ArrayList<SettingContract.InterestContract.IInterestViewModel> mSettingViewModels;
    private String[] mTypeInterest;

    public SettingInterestPresenter(T baseView) {
        super(baseView);
        // Must run before fakeInterest, which reads all three loaded fields.
        loadSetting();
        fakeInterest();
    }

    private void loadSetting() {
        mSetting = GalrifenDataStorage.getInstance().loadInterestSetting();
        mInterest = PromotionFilterManager.getInstance().getInterest();
        mTypeInterest = getContext().getResources().getStringArray(R.array.setting_tag_type_interest_child);
    }

    private void fakeInterest() {
        TypedArray icon = getContext().getResources().obtainTypedArray(R.array.setting_interest_icon_list);
        mSettingViewModels = new ArrayList<>();
        // Icons are matched by index. An index past the icon array falls back to galrifen_logo.
        for (int i = 0; i < mInterest.size(); i++) {
            SettingInterestViewModel viewModel = new SettingInterestViewModel();
            PromotionFilterNonOilModel disc = mInterest.get(i);
            // A missing key gives false; a present key gives its stored Boolean.
            boolean selected = mSetting.containsKey(disc.getKey()) ? mSetting.get(disc.getKey()) : false;
            viewModel.setName(disc.getName());
            viewModel.setSelected(selected);
            viewModel.setImage(icon.getResourceId(i, R.drawable.galrifen_logo));
            mSettingViewModels.add(viewModel);
        }
        // A TypedArray must be recycled once its values have been read.
        icon.recycle();
        getBaseView().showInterest(mSettingViewModels);
    }

    @Override
    public void onInterestSelected(int position) {
        PromotionFilterNonOilModel disc = mInterest.get(position);
        boolean selected = mSetting.containsKey(disc.getKey()) ? mSetting.get(disc.getKey()) : false;
        // Example: with the key absent, selected is false, so true is stored and the tag is added.
        // A second tap reads true, stores false and removes the tag.
        mSetting.put(disc.getKey(), !selected);
        ((SettingInterestViewModel) mSettingViewModels.get(position)).setSelected(!selected);
        // The whole map is written back each time, not just the changed key.
        GalrifenDataStorage.getInstance().saveInterestSetting(mSetting);
        getBaseView().selectedInterest(position);

        // !selected is the new state: a newly selected entry adds its tag, and a cleared one
        // removes it.
        if (!selected) {
            AppUtils.addBzbPushTag(getContext(), getString(R.string.setting_tag_type_interest), mTypeInterest[position], false);
        } else {
            AppUtils.removeBzbPushTag(getContext(), getString(R.string.setting_tag_type_interest), mTypeInterest[position], false);
        }
    }

    @Override
    protected void doOnDestroy() {
        super.doOnDestroy();
    }
}
