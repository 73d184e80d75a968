package com.garvora.galrifen.page.setting.profile.injection;

/**
 * Mutable holder filled by SettingInterestPresenter. selected is changed in place when an
 * interest is toggled.
 */
public class SettingInterestViewModel implements SettingContract.InterestContract.IInterestViewModel {
    private String name;
    private int image;
    private boolean selected = false;

    public void setName(String name) {
        this.name = name;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public String name() {
        return name;
    }

    @Override
    public boolean selected() {
        return selected;
    }

    @Override
    public int image() {
        return image;
    }
}
