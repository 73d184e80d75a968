/*
 * Drives the page of miscellaneous settings. On construction it pushes the current language,
 * notification flag, nearby flag and login state to the view. Each click handler acts on one of
 * these. Language toggles between TH and EN, notification flips and saves its stored flag, and
 * logout calls AuthenManager before telling the view.
 */
package com.garvora.galrifen.page.setting.profile.injection;

import com.garvora.galrifen.AuthenManager;
import com.garvora.galrifen.GalrifenDataStorage;
import com.garvora.galrifen.User;
import com.garvora.galrifen.language.Language;
import com.garvora.galrifen.language.LanguageManager;
import com.garvora.galrifen.page.base.BasePresenter;

public class SettingOtherPresenter<T extends SettingContract.OtherContract.IView> extends BasePresenter<T> implements SettingContract.OtherContract.IPresenter {

    public SettingOtherPresenter(T baseView) {
        super(baseView);
        initDisplay();
    }

    private void initDisplay() {
        getBaseView().showChangeLanguage(LanguageManager.getInstance().getLanguage());
        getBaseView().showNotification(GalrifenDataStorage.getInstance().isNotificationEnabled());
        // anim is false so the first display is not animated.
        getBaseView().showNearby(GalrifenDataStorage.getInstance().isNearbyPrivilegeEnabled(), false);
        getBaseView().showLogout(User.isLogin());
    }

    @Override
    public void onChangeLanguageClick() {
        Language language = LanguageManager.getInstance().getLanguage();
        // TH switches to EN, and any other language switches to TH. The view's language label is
        // not refreshed here.
        LanguageManager.getInstance().setLanguage(language.equals(Language.TH) ? Language.EN : Language.TH);
    }

    @Override
    public void onNotificationClick() {
        boolean isActive = GalrifenDataStorage.getInstance().isNotificationEnabled();
        GalrifenDataStorage.getInstance().enableNotification(!isActive);
        // The view gets the same value that was just saved.
        getBaseView().showNotification(!isActive);
    }

    @Override
    public void onNearbyClick() {
        boolean isActive = GalrifenDataStorage.getInstance().isNearbyPrivilegeEnabled();
        // The stored flag is only read here. The view gets its inverse, with animation on.
        getBaseView().showNearby(!isActive, true);
    }

    @Override
    public void onLogoutClick() {
        AuthenManager.getInstance().logout();
        // The view is told only after AuthenManager.logout returns.
        getBaseView().onLogout();
    }
}
