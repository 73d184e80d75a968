/*
 * Builds the privilege list from the filter manager's entries and the saved key-to-flag map, shows
 * it, and toggles entries on tap. mPrivilege, mSettingViewModels and mTypePrevilege are read by
 * the same position, so entry i, row i and tag value i must line up. A toggle flips the flag,
 * updates the row model, saves the whole map and marks the row on the view. It then adds or
 * removes a promo push tag.
 */
package com.garvora.galrifen.page.setting.profile.injection;

import android.content.res.TypedArray;

import com.garvora.galrifen.GalrifenDataStorage;
import com.garvora.galrifen.R;
import com.garvora.galrifen.mvpvm.model.PromotionFilterNonOilModel;
import com.garvora.galrifen.mvpvm.model.injection.PrivilegeFilterManager;
import com.garvora.galrifen.page.base.BasePresenter;
import com.garvora.galrifen.utils.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SettingPrivilegePresenter<T extends SettingContract.PrivilegeContract.IPrivilegeView> extends BasePresenter<T> implements SettingContract.PrivilegeContract.IPrivilegePresenter {

    /**
     * Saved selection per privilege key. A missing key counts as unselected.
     */
    private HashMap<String, Boolean> mSetting;
    private List<PromotionFilterNonOilModel> mPrivilege;
    private ArrayList<SettingContract.PrivilegeContract.IPrivilegeViewModel> mSettingViewModels;
    private String[] mTypePrevilege;

    public SettingPrivilegePresenter(T baseView) {
        super(baseView);
        // loadSetting must come first because fakeCredit reads every field it fills.
        loadSetting();
        fakeCredit();
    }

    private void loadSetting() {
        mSetting = GalrifenDataStorage.getInstance().loadPrivilegeSetting();
        mPrivilege = PrivilegeFilterManager.getInstance().getPrivilege();
        mTypePrevilege = getContext().getResources().getStringArray(R.array.setting_tag_type_promo_child);
    }

    private void fakeCredit() {
        TypedArray icon = getContext().getResources().obtainTypedArray(R.array.setting_privilege_icon_list);
        mSettingViewModels = new ArrayList<>();
        for (int i = 0; i < mPrivilege.size(); i++) {
            SettingPrivilegeViewModel viewModel = new SettingPrivilegeViewModel();
            PromotionFilterNonOilModel disc = mPrivilege.get(i);
            boolean selected = mSetting.containsKey(disc.getKey()) ? mSetting.get(disc.getKey()) : false;
            viewModel.setName(disc.getName());
            viewModel.setSelected(selected);
            // Example: an entry whose image field is "a.png" gets the path "bank/a.png".
            viewModel.setImage("bank/" + disc.image);
            // An index past the icon array falls back to galrifen_logo.
            viewModel.setResImage(icon.getResourceId(i, R.drawable.galrifen_logo));
            mSettingViewModels.add(viewModel);
        }
        // Recycles the TypedArray once all resource ids have been read.
        icon.recycle();
        getBaseView().showPrivileges(mSettingViewModels);
    }

    @Override
    public void onPrivilegeSelected(int position) {
        PromotionFilterNonOilModel disc = mPrivilege.get(position);
        boolean selected = mSetting.containsKey(disc.getKey()) ? mSetting.get(disc.getKey()) : false;
        // Example: with the key absent, selected is false, so true is stored and the promo tag is
        // added. The next tap stores false and removes the tag.
        mSetting.put(disc.getKey(), !selected);
        ((SettingPrivilegeViewModel) mSettingViewModels.get(position)).setSelected(!selected);
        GalrifenDataStorage.getInstance().savePrivilegeSetting(mSetting);
        getBaseView().selectedPrivilege(position);

        // !selected is the new state, which decides between adding and removing the tag.
        if (!selected) {
            AppUtils.addBzbPushTag(getContext(), getString(R.string.setting_tag_type_promo), mTypePrevilege[position], false);
        } else {
            AppUtils.removeBzbPushTag(getContext(), getString(R.string.setting_tag_type_promo), mTypePrevilege[position], false);
        }
    }
}
