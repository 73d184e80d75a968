/*
 * Drives the welcome screen. On construction it colours the status bar and shows the current
 * language, and it passes each click straight to the matching navigation method on the view. The
 * language click toggles between Thai and English in LanguageManager, updates the switch, and
 * calls GalrifenApplication.initOTBannerPublishers again.
 */
package com.garvora.galrifen.page.welcome;

import android.content.Context;

import com.garvora.galrifen.GalrifenApplication;
import com.garvora.galrifen.language.Language;
import com.garvora.galrifen.language.LanguageManager;
import com.garvora.galrifen.page.base.BasePresenter;
import com.garvora.galrifen.page.welcome.injection.WelcomeContract;

public class WelcomePresenter extends BasePresenter implements WelcomeContract.IWelcomePresenter {
    private WelcomeContract.IWelcomeView mView;

    public WelcomePresenter(WelcomeContract.IWelcomeView view) {
        super(view);
        mView = view;
        init();
    }

    private void init() {
        mView.initStatusBarColor();
        mView.showChangeLanguage(LanguageManager.getInstance().getLanguage());
    }

    @Override
    public void onHomeClick() {
        mView.gotoHomePage();
    }

    @Override
    public void onPrivilegeClick() {
        mView.gotoPrivilege();
    }

    @Override
    public void onLoginClick() {
        mView.gotoLogin();
    }

    @Override
    public void onApplyClick() {
        mView.gotoApply();
    }

    @Override
    public void onSwitchLanguageClick(Context context) {
        Language language = LanguageManager.getInstance().getLanguage();
        // Thai becomes English and any other language becomes Thai, so EN goes to TH. The switch
        // is then set from what the manager reports, not from the computed value.
        LanguageManager.getInstance().setLanguage(language.equals(Language.TH) ? Language.EN : Language.TH);
        mView.showChangeLanguage(LanguageManager.getInstance().getLanguage());

        GalrifenApplication.initOTBannerPublishers(context);
    }
}
