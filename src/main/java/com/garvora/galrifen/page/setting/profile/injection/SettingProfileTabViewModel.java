/*
 * Label resource id and tab code fixed at construction, plus one selected flag that starts false.
 * SettingProfilePresenter changes the flag and SettingTabAdapter reads it on bind.
 */
package com.garvora.galrifen.page.setting.profile.injection;

public class SettingProfileTabViewModel implements SettingContract.ISettingProfileTabViewModel {
    private final int mResName;
    private final int mTab;
    private boolean mSelected = false;

    public SettingProfileTabViewModel(int resName, int tab) {
        mResName = resName;
        mTab = tab;
    }

    @Override
    public int resName() {
        return mResName;
    }

    @Override
    public boolean selected() {
        return mSelected;
    }

    @Override
    public void selected(boolean value) {
        mSelected = value;
    }

    @Override
    public int tab() {
        return mTab;
    }
}
